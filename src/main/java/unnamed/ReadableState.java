package unnamed;

/**
 * The UI kit's url variable template (AssetJsonParser reads and writes it; StateWrapper is its
 * kind of StateParent, the variable templates of PropertyValueCodec): its name and its value (a Uri given in the template, or a "$value"
 * reference).
 */
public final class ReadableState implements JsonConvertible {
    public final JsonValue name;
    public final JsonValue value;

    public ReadableState(JsonValue name, JsonValue value) {
        this.name = name;
        this.value = value;
    }
}
