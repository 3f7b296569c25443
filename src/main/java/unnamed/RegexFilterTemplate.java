package unnamed;

/** The regex input filter template: its pattern (source), as read. */
public final class RegexFilterTemplate implements JsonConvertible {
    public final JsonValue source;

    public RegexFilterTemplate(JsonValue source) {
        this.source = source;
    }
}
