// Stand-in for AppMetrica's io.appmetrica.analytics.plugins.PluginErrorDetails; analytics are a
// no-op here.
package io.appmetrica.analytics.plugins;

public final class PluginErrorDetails {
}
