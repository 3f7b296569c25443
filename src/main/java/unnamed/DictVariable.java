package unnamed;

import org.json.JSONObject;

/**
 * A variable declared by a UI-kit card whose value is a JSON object (dict): its name (key) and initial value.
 */
public final class DictVariable {
    public final String key;
    public final JSONObject value;
    public Integer cachedHash;

    public DictVariable(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }
}
