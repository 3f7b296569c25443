// Stand-in for AppMetrica's io.appmetrica.analytics.AppMetricaLibraryAdapterConfig (not in any
// served release; analytics are a no-op here).
package io.appmetrica.analytics;

public final class AppMetricaLibraryAdapterConfig {
}
