package unnamed;

/** A row of the UI kit's variable monitor: name, owner key, type name and value text. */
public final class VariableItem {
    public final String name;
    public final String key;
    public final String type;
    public final String value;

    public VariableItem(String name, String key, String type, String value) {
        this.name = name;
        this.key = key;
        this.type = type;
        this.value = value;
    }
}
