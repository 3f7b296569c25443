// Stand-in for AppMetrica's remote-permissions model
// io.appmetrica.analytics.remotepermissions.impl.PermissionsModel: the set of permission names.
package io.appmetrica.analytics.remotepermissions.impl;

public final class PermissionsModel {
    private final java.util.Set<String> permissions;
    public PermissionsModel(java.util.Set<String> permissions) { this.permissions = permissions; }
    public java.util.Set<String> getPermissions() { return permissions; }
}
