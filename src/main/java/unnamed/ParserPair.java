package unnamed;

/** The "show_tooltip" action template (IdMultipleParser resolves it). */
public final class ParserPair implements JsonConvertible {
    public final JsonValue id;
    public final JsonValue multiple;

    public ParserPair(JsonValue id, JsonValue multiple) {
        this.id = id;
        this.multiple = multiple;
    }
}
