package unnamed;

import org.json.JSONObject;

/**
 * Stands for the ad SDK's parsed JSON object of its configuration (a named entry's record);
 * hands on to org.json. field() is null for a missing key.
 */
public final class JsonRecord {
    public final JSONObject json;

    public JsonRecord(JSONObject json) {
        this.json = json;
    }

    public JsonItem field(String name) {
        return json.has(name) ? new JsonItem(json.opt(name)) : null;
    }
}
