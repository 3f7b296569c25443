package unnamed;

/** The UI kit's a string-valued typed template (StringValueSerializer); each property as read by its parser. */
public final class StringValueHolder implements JsonConvertible {
    public final JsonValue wrapped;

    public StringValueHolder(JsonValue wrapped) {
        this.wrapped = wrapped;
    }
}
