/*
 * Maps an infinity marker to and from JSON. Writing yields an object whose only key set here is
 * type, with the value infinity. Parsing ignores the JSON and returns a fresh InfinityValue.
 */
package unnamed;

import org.json.JSONObject;

public final class InfinityJsonConverter implements JsonParser2, JsonParser {
    public static JSONObject toJson(JsonContext2 context, InfinityValue value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.putString(context, json, "type", "infinity");
        return json;
    }

    /** The same JSON for the infinite count a repeat carries (InfinityCount). */
    public static JSONObject toJson(JsonContext2 context, InfinityCount value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.putString(context, json, "type", "infinity");
        return json;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) {
        return new InfinityValue();
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // The cast throws ClassCastException for any value that is not an InfinityValue.
        return toJson(context, (InfinityValue) value);
    }
}
