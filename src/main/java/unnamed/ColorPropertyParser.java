package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the UI kit's color variable template (PairedValues: its name, then its value,
 * a colour), as JsonCache does the dict one; a parent template's properties stand in for absent
 * ones.
 */
public final class ColorPropertyParser implements JsonParser2 {
    public final PairedValues parse(JsonContext2 context, PairedValues parent, JSONObject json) throws JSONException {
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new PairedValues(
                JsonPropertyReader.readOptional(child, json, "name", strict, parent != null ? parent.first : null),
                JsonPropertyReader.readOptionalValidated(child, json, "value", strict, parent != null ? parent.second : null,
                        FloatRange.STRING_TO_COLOR, JsonNullable.ALWAYS_VALID));
    }

    public static JSONObject toJson(JsonContext2 context, PairedValues value) {
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeProperty(context, json, "name", value.first);
        ErrorReporter.writeString(context, json, "type", "color");
        JsonPropertyReader.writeValueField(context, json, "value", value.second, FloatRange.COLOR_TO_STRING);
        return json;
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        return toJson(context, (PairedValues) value);
    }
}
