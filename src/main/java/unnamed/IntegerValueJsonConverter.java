/*
 * Reads and writes a named integer value whose JSON form has name, type "integer" and value keys.
 * The static helpers do the work, and the interface methods only cast and delegate.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntegerValueJsonConverter implements JsonParser2, JsonParser {
    public static ResultSource parseIntegerValue(JsonContext2 jsonContext2, JSONObject jSONObject) throws JSONException {
        Object name = jSONObject.opt("name");
        Object nullValue = JSONObject.NULL;
        Object value = null;
        // JSONObject.NULL is treated like a missing key, so a null name fails the same way as an
        // absent one.
        if (name == nullValue) {
            name = null;
        }
        if (name == null) {
            throw JsonErrors.missing("name", jSONObject);
        }
        String str = (String) name;
        Object opt = jSONObject.opt("value");
        if (opt != nullValue) {
            value = opt;
        }
        if (value == null) {
            throw JsonErrors.missing("value", jSONObject);
        }
        long longValue;
        try {
            // Any Number is accepted and narrowed with longValue, so 3.7 becomes 3. A value that
            // is not a number fails the cast and is reported as a type mismatch.
            longValue = ((Number) value).longValue();
        } catch (ClassCastException e) {
            throw JsonErrors.typeMismatch(jSONObject, "value", value);
        } catch (Exception e) {
            throw JsonErrors.invalidValue(jSONObject, "value", value, e);
        }
        return new ResultSource(str, longValue);
    }

    public static JSONObject encodeIntegerValue(JsonContext2 jsonContext2, ResultSource resultSource) {
        JSONObject jSONObject = new JSONObject();
        // The fields are passed to ErrorReporter2 as they are, with type fixed to "integer".
        ErrorReporter2.writeValue(jsonContext2, jSONObject, "name", resultSource.key);
        ErrorReporter2.writeValue(jsonContext2, jSONObject, "type", "integer");
        ErrorReporter2.writeValue(jsonContext2, jSONObject, "value", resultSource.value);
        return jSONObject;
    }

    @Override
    public final Object parse(JsonContext2 jsonContext2, JSONObject jSONObject) throws JSONException {
        return parseIntegerValue(jsonContext2, jSONObject);
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext2, Object obj) {
        return encodeIntegerValue(jsonContext2, (ResultSource) obj);
    }
}
