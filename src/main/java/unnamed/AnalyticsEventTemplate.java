/*
 * Holds the "video" action's fields as unresolved JSON values until AnalyticsEventParser resolves
 * them.
 */
package unnamed;

/** The "video" action template. */
public final class AnalyticsEventTemplate implements JsonConvertible {
    public final JsonValue action;
    public final JsonValue id;

    public AnalyticsEventTemplate(JsonValue action, JsonValue id) {
        this.action = action;
        this.id = id;
    }
}
