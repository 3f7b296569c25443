// Stand-in for AppMetrica's R8-named internal io.appmetrica.analytics.impl.m1 (no served release
// matches): activation does nothing here.
package io.appmetrica.analytics.impl;

public final class m1 {
    public void b(android.content.Context context, io.appmetrica.analytics.AppMetricaConfig config) {}
}
