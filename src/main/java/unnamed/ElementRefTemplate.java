package unnamed;

/** The "focus_element" action template: its "element_id" property. */
public final class ElementRefTemplate implements JsonConvertible {
    public final JsonValue elementIdField;

    public ElementRefTemplate(JsonValue elementIdField) {
        this.elementIdField = elementIdField;
    }
}
