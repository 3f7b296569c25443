/*
 * Carries a resolved video event as one kind of typed action value.
 */
package unnamed;

/** The typed action "video". */
public final class AnalyticsEventAction extends ActionValue {
    public final AnalyticsEvent value;

    public AnalyticsEventAction(AnalyticsEvent value) {
        this.value = value;
    }
}
