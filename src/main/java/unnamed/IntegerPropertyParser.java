package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the UI kit's integer variable template (IntegerTemplate: name, value), as ColorPropertyParser
 * does the colour one; a parent template's properties stand in for absent ones.
 */
public final class IntegerPropertyParser implements JsonParser2 {
    public final IntegerTemplate parse(JsonContext2 context, IntegerTemplate parent, JSONObject json) throws JSONException {
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new IntegerTemplate(
                JsonPropertyReader.readOptional(child, json, "name", strict, parent != null ? parent.name : null),
                JsonPropertyReader.readOptionalValidated(child, json, "value", strict, parent != null ? parent.value : null,
                        FloatRange.NUMBER_TO_INT, JsonNullable.ALWAYS_VALID));
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        IntegerTemplate template = (IntegerTemplate) value;
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeProperty(context, json, "name", template.name);
        ErrorReporter.writeString(context, json, "type", "integer");
        JsonPropertyReader.writeProperty(context, json, "value", template.value);
        return json;
    }
}
