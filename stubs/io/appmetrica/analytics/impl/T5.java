// Stand-in for AppMetrica's R8-named internal io.appmetrica.analytics.impl.T5 (no served release
// matches); analytics are a no-op here.
package io.appmetrica.analytics.impl;

public final class T5 {
    public static void a(T5 self) {}
}
