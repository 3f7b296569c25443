/*
 * Builds a NamedValue from JSON by reading "name" as a string and "value" as a number converted to
 * int. Each field is read through the matching slot of the paired values.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NamedValueParser implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonContext2 jsonContext2, JsonConvertible jsonConvertible, JSONObject json) throws JSONException {
        return parseNamedValue(jsonContext2, (PairedValues) jsonConvertible, json);
    }

    public static NamedValue parseNamedValue(JsonContext2 context, PairedValues binder, JSONObject json) throws JSONException {
        // Calling getClass throws NullPointerException for a null argument, and the same calls
        // below reject null decoded values.
        context.getClass();
        binder.getClass();
        json.getClass();
        Object decode = ReaderUtils.optValue(binder.first, json, "name", JsonNullable.STRING_CONVERTER, JsonNullable.DEFAULT_VALIDATOR);
        decode.getClass();
        String name = (String) decode;
        Object decode2 = ReaderUtils.optValue(binder.second, json, "value", FloatRange.NUMBER_TO_INT, JsonNullable.DEFAULT_VALIDATOR);
        decode2.getClass();
        return new NamedValue(name, ((Number) decode2).intValue());
    }
}
