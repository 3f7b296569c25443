/*
 * Reads and writes integer values as JSON objects with a value expression.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntegerValueJson implements JsonParser2, JsonParser {
    public static IntegerValue parseIntegerValue(JsonContext2 json, JSONObject data) throws JSONException {
        json.getClass();
        // The value field is read as an integer expression, using NUMBER_TO_INT for conversion and
        // the ALWAYS_VALID check; no type key is read.
        return new IntegerValue(DynamicValueParser.readExpression(json, data, "value", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, JsonNullable.ALWAYS_VALID));
    }

    public static JSONObject toIntegerJson(JsonContext2 json, IntegerValue instance) {
        json.getClass();
        instance.getClass();
        JSONObject result = new JSONObject();
        // Writes the constant type marker before the value expression.
        ErrorReporter2.writeConstant(json, result, "type", "integer");
        DynamicValueParser.writeExpression(json, result, "value", instance.value);
        return result;
    }

    @Override
    public final Object parse(JsonContext2 json, JSONObject data) throws JSONException {
        return parseIntegerValue(json, data);
    }

    @Override
    public final JSONObject serialize(JsonContext2 json, Object value) {
        return toIntegerJson(json, (IntegerValue) value);
    }
}
