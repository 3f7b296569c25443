/*
 * Holds an AnalyticsEvent as the final delegate of an EventHolderBase.
 */
package unnamed;

public final class ProxyHolder extends EventHolderBase {
    public final AnalyticsEvent delegate;

    public ProxyHolder(AnalyticsEvent analyticsEvent) {
        this.delegate = analyticsEvent;
    }
}
