package unnamed;

/** The UI kit's transition set template: the change transitions it runs together (items). */
public final class SetData implements JsonConvertible {
    public final JsonValue items;

    public SetData(JsonValue items) {
        this.items = items;
    }
}
