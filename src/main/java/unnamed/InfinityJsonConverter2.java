/*
 * Converts an infinity value to and from JSON. parse ignores the object's contents and returns a
 * new InfinityValue, while serialize and toJson write a single "type" field set to "infinity".
 * Both directions require a non-null context, and toJson also rejects a null value.
 */
package unnamed;

import org.json.JSONObject;

public final class InfinityJsonConverter2
implements JsonParser2, JsonParser
{
    @Override
    public final JsonConvertible parse(JsonContext2 jsonContext, JSONObject jsonObject) {
        jsonContext.getClass();
        return new InfinityValue();
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext, Object object) {
        // Casts the object, so passing anything other than an InfinityValue throws
        // ClassCastException.
        return InfinityJsonConverter2.toJson(jsonContext, (InfinityValue)object);
    }

    public static JSONObject toJson(JsonContext2 jsonContext, InfinityValue value) {
        jsonContext.getClass();
        value.getClass();
        JSONObject jsonObject = new JSONObject();
        ErrorReporter2.writeField(jsonContext, jsonObject, "type", "infinity");
        return jsonObject;
    }
}
