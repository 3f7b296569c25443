/*
 * Converts a relative value to and from JSON, with parse and serialize delegating to the static
 * parseValue and writeValue. Parsing reads "value" through the relative-value type helper and
 * reader, using a given RelativeValue's value as the fallback. Writing emits "type" as "relative"
 * plus "value".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelativeValueConverter implements JsonParser2, JsonParser
{
    public static RelativeValue parseValue(final JsonContext2 jsonContext2, final RelativeValue relativeValue, final JSONObject jsonObject) throws JSONException {
        jsonContext2.getClass();
        // The override flag comes from the caller's context before derive is called. The derived
        // context and the flag both go to readField.
        final boolean allowOverride = jsonContext2.allowsPropertyOverride();
        final JsonContext2 derived = ContextUtils.derive(jsonContext2);
        // When relativeValue is null, readField gets null as the prior value, so nothing backs a
        // missing "value".
        return new RelativeValue(AdSizeFactory.readField(derived, jsonObject, "value", RelativeValueBounds.typeHelper, allowOverride, (relativeValue != null) ? relativeValue.value : null, UnitType.relativeValueReader, JsonNullable.alwaysValid));
    }
    
    public static JSONObject writeValue(final JsonContext2 jsonContext2, final RelativeValue relativeValue) {
        jsonContext2.getClass();
        relativeValue.getClass();
        final JSONObject jsonObject = new JSONObject();
        ErrorReporter2.putValue(jsonContext2, jsonObject, "type", "relative");
        AdSizeFactory.writeField(relativeValue.value, UnitType.relativeValueWriter, jsonContext2, "value", jsonObject);
        return jsonObject;
    }
    
    @Override
    public final JsonConvertible parse(final JsonContext2 jsonContext2, final JSONObject jsonObject) throws JSONException {
        // Passes null as the prior value, so parsing relies on the JSON alone.
        return parseValue(jsonContext2, null, jsonObject);
    }
    
    @Override
    public final JSONObject serialize(final JsonContext2 jsonContext2, final Object o) {
        return writeValue(jsonContext2, (RelativeValue)o);
    }
}
