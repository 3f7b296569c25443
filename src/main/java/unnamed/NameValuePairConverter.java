/*
 * Converts between JSON objects and NameValuePair2. Reading and writing use the same two keys,
 * name and value, so serialize output can be fed back to parse.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameValuePairConverter implements JsonParser2, JsonParser {
    @Override
    public final Object parse(JsonContext2 jsonContext2, JSONObject jSONObject) throws JSONException {
        // getClass calls here and in serialize only force a NullPointerException on null
        // arguments.
        jsonContext2.getClass();
        // Both fields are read as string expressions with the default validator and handler.
        return new NameValuePair2(DynamicValueParser.readExpression(jsonContext2, jSONObject, "name", ColorKeys.STRING, JsonNullable.DEFAULT_VALIDATOR, JsonNullable.DEFAULT_HANDLER), DynamicValueParser.readExpression(jsonContext2, jSONObject, "value", ColorKeys.STRING, JsonNullable.DEFAULT_VALIDATOR, JsonNullable.DEFAULT_HANDLER));
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext2, Object obj) {
        NameValuePair2 nameValuePair = (NameValuePair2) obj;
        jsonContext2.getClass();
        nameValuePair.getClass();
        JSONObject jSONObject = new JSONObject();
        DynamicValueParser.writeExpression(jsonContext2, jSONObject, "name", nameValuePair.name);
        DynamicValueParser.writeExpression(jsonContext2, jSONObject, "value", nameValuePair.value);
        return jSONObject;
    }
}
