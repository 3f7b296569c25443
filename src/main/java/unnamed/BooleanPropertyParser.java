package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the UI kit's boolean variable template (BooleanTemplate: name, value), as ColorPropertyParser
 * does the colour one; a parent template's properties stand in for absent ones.
 */
public final class BooleanPropertyParser implements JsonParser2 {
    public final BooleanTemplate parse(JsonContext2 context, BooleanTemplate parent, JSONObject json) throws JSONException {
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new BooleanTemplate(
                JsonPropertyReader.readOptional(child, json, "name", strict, parent != null ? parent.name : null),
                JsonPropertyReader.readOptionalValidated(child, json, "value", strict, parent != null ? parent.value : null,
                        FloatRange.ANY_TO_BOOLEAN, JsonNullable.ALWAYS_VALID));
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        BooleanTemplate template = (BooleanTemplate) value;
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeProperty(context, json, "name", template.name);
        ErrorReporter.writeString(context, json, "type", "boolean");
        JsonPropertyReader.writeProperty(context, json, "value", template.value);
        return json;
    }
}
