package unnamed;

/** The UI kit's a url-valued typed template (UrlSourceConverter); each property as read by its parser. */
public final class UrlValue implements JsonConvertible {
    public final JsonValue value;

    public UrlValue(JsonValue value) {
        this.value = value;
    }
}
