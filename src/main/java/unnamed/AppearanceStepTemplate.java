/*
 * Holds the unresolved action and id fields of a timer action until AppearanceStepParser.resolve
 * reads them.
 */
package unnamed;

/** The "timer" action template. */
public final class AppearanceStepTemplate implements JsonConvertible {
    public final JsonValue action;
    public final JsonValue id;

    public AppearanceStepTemplate(JsonValue action, JsonValue id) {
        this.action = action;
        this.id = id;
    }
}
