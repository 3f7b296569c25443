package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the UI kit's array variable template (ProfileJsonHolder: name as key, the
 * array as value), as ColorPropertyParser does the colour one; a parent template's properties
 * stand in for absent ones.
 */
public final class ArrayPropertyParser implements JsonParser2 {
    public final ProfileJsonHolder parse(JsonContext2 context, ProfileJsonHolder parent, JSONObject json) throws JSONException {
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new ProfileJsonHolder(
                JsonPropertyReader.readOptional(child, json, "name", strict, parent != null ? (JsonValue) parent.key : null),
                JsonPropertyReader.readOptional(child, json, "value", strict, parent != null ? (JsonValue) parent.value : null));
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        ProfileJsonHolder template = (ProfileJsonHolder) value;
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeProperty(context, json, "name", (JsonValue) template.key);
        ErrorReporter.writeString(context, json, "type", "array");
        JsonPropertyReader.writeProperty(context, json, "value", (JsonValue) template.value);
        return json;
    }
}
