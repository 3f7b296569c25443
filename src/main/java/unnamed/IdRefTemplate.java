package unnamed;

/** The "hide_tooltip" action template: its "id" property. */
public final class IdRefTemplate implements JsonConvertible {
    public final JsonValue idField;

    public IdRefTemplate(JsonValue idField) {
        this.idField = idField;
    }
}
