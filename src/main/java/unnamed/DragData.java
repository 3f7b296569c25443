package unnamed;

/**
 * A variable declared by a UI-kit card whose value is a dictionary (JSONObject): its name (key) and initial value.
 * cachedHash is filled in by ResultBase.computeHash.
 */
public final class DragData {
    public final String key;
    public final Object value;
    public Integer cachedHash;

    public DragData(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
