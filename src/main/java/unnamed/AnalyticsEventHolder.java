package unnamed;

/** The "video" action template, as one kind of ValueHolder5 (ActionResolver picks by kind). */
public final class AnalyticsEventHolder extends ValueHolder5 {
    public final AnalyticsEventTemplate template;

    public AnalyticsEventHolder(AnalyticsEventTemplate template) {
        this.template = template;
    }
}
