/*
 * Converts a percentage pivot between ParamSource and its JSON object form.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes a percentage pivot ({"type": "pivot-percentage", "value": a percentage}). */
public final class ParamSourceSerializer {
    public static ParamSource deserialize(JsonContext2 context, JSONObject json) throws JSONException {
        // The value key is read as a double expression, with numbers converted to double and every
        // value accepted.
        return new ParamSource(DynamicValueParser.readExpression(context, json, "value", ColorKeys.DOUBLE,
                FloatRange.NUMBER_TO_DOUBLE, JsonNullable.ALWAYS_VALID));
    }

    public static JSONObject serialize(JsonContext2 context, ParamSource source) {
        JSONObject json = new JSONObject();
        // The type tag marks the object as the percentage form. deserialize never reads this tag
        // back.
        ErrorReporter2.writeValue(context, json, "type", "pivot-percentage");
        DynamicValueParser.writeExpression(context, json, "value", source.expression);
        return json;
    }
}
