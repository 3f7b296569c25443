/*
 * Converts focus-element targets to and from JSON. Parsing reads an "element_id" string expression
 * into a FocusElementTarget. Serializing writes that expression back, along with a constant "type"
 * of "focus_element". The interface methods delegate to these two static helpers.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FocusElementCodec implements JsonSerializer2, JsonParser {
    public static FocusElementTarget parseFocusElement(JsonContext2 context, JSONObject data) throws JSONException {
        return new FocusElementTarget(DynamicValueParser.readExpression(context, data, "element_id", ColorKeys.STRING, JsonNullable.alwaysValid, JsonNullable.existenceCheck));
    }

    public static JSONObject toJsonFocusElement(JsonContext2 context, FocusElementTarget value) {
        JSONObject result = new JSONObject();
        DynamicValueParser.writeExpression(context, result, "element_id", value.elementId);
        ErrorReporter2.writeConstant(context, result, "type", "focus_element");
        return result;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject data) throws JSONException {
        return parseFocusElement(context, data);
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // Any value that is not a FocusElementTarget fails here with ClassCastException.
        return toJsonFocusElement(context, (FocusElementTarget) value);
    }
}
