/*
 * Converts between TextEntity and JSON. Parsing reads only the value expression, while writing
 * emits a type tag of text plus that value.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextJsonConverter implements JsonSerializer2, JsonParser {

    public static TextEntity parseText(final JsonContext2 jsonContext, final JSONObject jSONObject) throws JSONException {
        jsonContext.getClass();
        // value is read as a string expression with ALWAYS_VALID and JsonNullable.DEFAULT. The
        // type key is not read, so parsing does not check it.
        return new TextEntity(DynamicValueParser.readExpression(jsonContext, jSONObject, "value", ColorKeys.STRING, JsonNullable.ALWAYS_VALID, JsonNullable.DEFAULT));
    }

    public static JSONObject encodeText(final JsonContext2 serializationContext, final TextEntity textEntity) {
        serializationContext.getClass();
        textEntity.getClass();
        final JSONObject jSONObject = new JSONObject();
        ErrorReporter2.put(serializationContext, jSONObject, "type", "text");
        DynamicValueParser.writeExpression(serializationContext, jSONObject, "value", textEntity.value);
        return jSONObject;
    }

    @Override
    public final Object parse(JsonContext2 jsonContext, JSONObject jSONObject) throws JSONException {
        return parseText(jsonContext, jSONObject);
    }

    @Override
    public final JSONObject serialize(JsonContext2 serializationContext, Object obj) {
        // The object is cast to TextEntity, so any other type throws ClassCastException.
        return encodeText(serializationContext, (TextEntity) obj);
    }
}
