package unnamed;

/** A card variable holding a dictionary value. */
public final class xp7 extends cq7 {
    public final String name;
    public org.json.JSONObject value;

    public xp7(String name, org.json.JSONObject value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
