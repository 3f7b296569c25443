package unnamed;

import org.json.JSONObject;

/**
 * Writes the UI kit's regex input filter (JsonPayload2: the pattern expression) as JSON
 * (ContentOwner.payloadConverter).
 */
public final class JsonPayload2Converter {
    public static JSONObject serialize(JsonContext2 context, JsonPayload2 value) {
        JSONObject json = new JSONObject();
        DynamicValueParser.writeExpression(context, json, "pattern", value.config);
        ErrorReporter2.writeValue(context, json, "type", "regex");
        return json;
    }
}
