// Stand-in for AppMetrica's remote-permissions protobuf message
// io.appmetrica.analytics.remotepermissions.impl.PermissionsProto: the names as UTF-8 bytes.
package io.appmetrica.analytics.remotepermissions.impl;

public final class PermissionsProto {
    public byte[][] permissions = new byte[0][];
}
