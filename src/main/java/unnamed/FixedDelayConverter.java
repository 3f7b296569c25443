/*
 * Converts a fixed count between JSON and FixedDelay: fromJson reads only "value" through
 * DynamicValueParser and never checks "type", while toJson writes the "type" tag before the count
 * expression.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes the UI kit's fixed count ({"type": "fixed", "value": n}, n not below 0). */
public final class FixedDelayConverter {
    private static final ListValidator NOT_NEGATIVE = new NonNegativeValidator((byte) 0);

    public static FixedDelay fromJson(JsonContext2 context, JSONObject json) throws JSONException {
        // The NUMBER_TO_INT converter passed here maps a number by longValue, so 3.7 becomes 3.
        return new FixedDelay(DynamicValueParser.readExpression(context, json, "value", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, NOT_NEGATIVE));
    }

    public static JSONObject toJson(JsonContext2 context, FixedDelay value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeValue(context, json, "type", "fixed");
        DynamicValueParser.writeExpression(context, json, "value", value.count);
        return json;
    }
}
