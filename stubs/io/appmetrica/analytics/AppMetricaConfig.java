// Stand-in for AppMetrica's io.appmetrica.analytics.AppMetricaConfig (only a partly matching
// release is served; analytics are a no-op here).
package io.appmetrica.analytics;

public final class AppMetricaConfig {
}
