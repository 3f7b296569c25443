package unnamed;

/** The UI kit's colour-valued typed template (ColorParser): its colour property. */
public final class ParseContext implements JsonConvertible {
    public final JsonValue config;

    public ParseContext(JsonValue config) {
        this.config = config;
    }
}
