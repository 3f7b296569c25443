/*
 * Converts a ratio holder to and from a JSON object that has one optional "ratio" expression.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class RatioJsonConverter implements JsonSerializer2, JsonParser {

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        RatioJsonSerializer value2 = (RatioJsonSerializer) value;
        
        
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeExpression(context, json, "ratio", value2.ratio);
        return json;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject data) throws JSONException {
        // Read from the parent context before the child context is made, then used as the override
        // flag for the ratio field.
        boolean div5ToCompatLevel = context.allowPropertyOverride();

        JsonContext2 parsingContext = Ensure.childContext(context);
        // The ratio is read as an optional double expression, converted with NUMBER_TO_DOUBLE and
        // checked with StringTemplate.VALIDATOR.
        RatioJsonSerializer v = new RatioJsonSerializer(JsonPropertyReader.readOptionalExpression(parsingContext, data, "ratio", ColorKeys.DOUBLE, div5ToCompatLevel, null, FloatRange.NUMBER_TO_DOUBLE, StringTemplate.VALIDATOR));
        return v;
    }
}
