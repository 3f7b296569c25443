// Stand-in for AppMetrica's R8-named internal io.appmetrica.analytics.impl.w0 (no served release
// matches): library-adapter activation does nothing here.
package io.appmetrica.analytics.impl;

public final class w0 {
    public static void a(w0 self, android.content.Context context, io.appmetrica.analytics.AppMetricaLibraryAdapterConfig config) {}
}
