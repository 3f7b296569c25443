/*
 * Reads and writes ColorValue as JSON. Parsing reads the "value" field as a color expression, and
 * writing emits "type": "color" plus the current value. The interface methods only forward to the
 * static fromJson and toJson, so both parser interfaces share one path.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorValueSerializer implements JsonParser2, JsonParser {
    public static ColorValue fromJson(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        Animatable2 a = DynamicValueParser.readExpression(context, json, "value", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, JsonNullable.DEFAULT);
        return new ColorValue(a);
    }

    public static JSONObject toJson(JsonContext2 context, ColorValue value) {
        context.getClass();
        value.getClass();
        JSONObject json = new JSONObject();
        ErrorReporter2.writeConstant(context, json, "type", "color");
        Animatable2 animatable = value.value;
        Object current = animatable.currentValue();
        try {
            // A ColorStaticSource value is stored unchanged; the value of any other source is read
            // as an int color and formatted by ColorFormat first.
            if (animatable instanceof ColorStaticSource) {
                json.put("value", current);
            } else {
                json.put("value", ColorFormat.format(((Number) current).intValue()));
            }
        } catch (JSONException e) {
            // A failed put is only logged, so the object is returned without "value" and no
            // exception reaches the caller.
            context.getLogger().logError(e);
        }
        return json;
    }

    @Override // unnamed.JsonParser
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        return fromJson(context, json);
    }

    @Override // unnamed.JsonParser2
    public final JSONObject serialize(JsonContext2 context, Object value) {
        return toJson(context, (ColorValue) value);
    }
}
