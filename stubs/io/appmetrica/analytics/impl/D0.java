// Stand-in for AppMetrica's R8-named internal io.appmetrica.analytics.impl.D0 (no served release
// matches); plugin errors are not reported here.
package io.appmetrica.analytics.impl;

public final class D0 {
    public static void a(D0 self, io.appmetrica.analytics.plugins.PluginErrorDetails details) {}
    public static void a(D0 self, io.appmetrica.analytics.plugins.PluginErrorDetails details, String message) {}
}
