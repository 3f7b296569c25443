// Stand-in for AppMetrica's R8-named internal io.appmetrica.analytics.impl.Jd: the SDK's feature
// flag, off here since the SDK is not present.
package io.appmetrica.analytics.impl;

public final class Jd {
    public static boolean b() { return false; }
}
