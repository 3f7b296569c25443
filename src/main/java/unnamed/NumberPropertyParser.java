package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the UI kit's number variable template (NumberTemplate: name, value), as ColorPropertyParser
 * does the colour one; a parent template's properties stand in for absent ones.
 */
public final class NumberPropertyParser implements JsonParser2 {
    public final NumberTemplate parse(JsonContext2 context, NumberTemplate parent, JSONObject json) throws JSONException {
        boolean strict = context.isStrict();
        JsonContext2 child = Ensure.childContext(context);
        return new NumberTemplate(
                JsonPropertyReader.readOptional(child, json, "name", strict, parent != null ? parent.name : null),
                JsonPropertyReader.readOptionalValidated(child, json, "value", strict, parent != null ? parent.value : null,
                        FloatRange.NUMBER_TO_DOUBLE, JsonNullable.ALWAYS_VALID));
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        NumberTemplate template = (NumberTemplate) value;
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeProperty(context, json, "name", template.name);
        ErrorReporter.writeString(context, json, "type", "number");
        JsonPropertyReader.writeProperty(context, json, "value", template.value);
        return json;
    }
}
