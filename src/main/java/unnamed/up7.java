package unnamed;

/** A card variable holding a array value. */
public final class up7 extends cq7 {
    public final String name;
    public org.json.JSONArray value;

    public up7(String name, org.json.JSONArray value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
