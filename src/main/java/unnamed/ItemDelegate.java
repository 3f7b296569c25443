package unnamed;

import org.json.JSONArray;

/**
 * A variable declared by a UI-kit card whose value is a JSON array: its name (key) and initial value.
 */
public final class ItemDelegate {
    public final String key;
    public final JSONArray value;
    public Integer cachedHash;

    public ItemDelegate(String key, JSONArray value) {
        this.key = key;
        this.value = value;
    }
}
