package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the UI kit's dict variable template (ProfileJson: its name and its value, a
 * JSON object), as AssetJsonParser does the url one; a parent template's properties stand in for
 * absent ones.
 */
public final class JsonCache implements JsonParser2 {
    public final ProfileJson parse(JsonContext2 context, ProfileJson parent, JSONObject json) throws JSONException {
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new ProfileJson(
                JsonPropertyReader.readOptional(child, json, "name", strict, parent != null ? (JsonValue) parent.profileJson : null),
                JsonPropertyReader.readOptional(child, json, "value", strict, parent != null ? (JsonValue) parent.serverJson : null));
    }

    public static JSONObject toJson(JsonContext2 context, ProfileJson value) {
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeProperty(context, json, "name", (JsonValue) value.profileJson);
        ErrorReporter.writeString(context, json, "type", "dict");
        JsonPropertyReader.writeProperty(context, json, "value", (JsonValue) value.serverJson);
        return json;
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        return toJson(context, (ProfileJson) value);
    }
}
