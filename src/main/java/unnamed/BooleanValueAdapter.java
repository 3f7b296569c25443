/*
 * Converts BooleanValue objects to and from JSON objects that hold a "boolean" type tag and a
 * "value" property, using shared property read and write helpers. The interface methods pass
 * straight through to the static pair.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BooleanValueAdapter implements JsonParser2, JsonParser {
    @Override
    public final JsonConvertible parse(JsonContext2 jsonContext2, JSONObject jsonObject) throws JSONException {
        // A null prev means readProperty is offered no earlier value.
        return parse(jsonContext2, null, jsonObject);
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext2, Object value) {
        return serialize(jsonContext2, (BooleanValue) value);
    }

    public static BooleanValue parse(JsonContext2 jsonContext2, BooleanValue prev, JSONObject json) throws JSONException {
        // The getClass calls throw NullPointerException at once for a null context, and serialize
        // does the same for both of its arguments.
        jsonContext2.getClass();
        boolean lenient = jsonContext2.isLenient();
        JsonContext2 ctx = ContextUtils.withScope(jsonContext2);
        // Reads "value" in a child scope of the context and hands over prev's value, so an update
        // can start from an earlier object.
        return new BooleanValue(AdSizeFactory.readProperty(ctx, json, "value", ColorKeys.BOOLEAN, lenient, prev != null ? prev.value : null, FloatRange.ANY_TO_BOOLEAN, JsonNullable.DEFAULT));
    }

    public static JSONObject serialize(JsonContext2 jsonContext2, BooleanValue value) {
        jsonContext2.getClass();
        value.getClass();
        JSONObject json = new JSONObject();
        ErrorReporter2.putString(jsonContext2, json, "type", "boolean");
        AdSizeFactory.writeProperty(jsonContext2, json, "value", value.value);
        return json;
    }
}
