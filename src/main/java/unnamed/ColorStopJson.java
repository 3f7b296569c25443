/*
 * Reads and writes color stops as JSON. parse builds a ColorStop from a "color" expression and a
 * "position" expression, each read through DynamicValueParser with its own converter and
 * validator, and serialize writes both back. A color held as a static source is written as it is,
 * and any other color value becomes a hex string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorStopJson implements JsonParser2, JsonParser {
    @Override
    public final Object parse(JsonContext2 context, JSONObject json)
            throws JSONException {
        return new ColorStop(DynamicValueParser.readExpression(context, json, "color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, JsonNullable.VALIDATOR), DynamicValueParser.readExpression(context, json, "position", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, DebugLog.VALIDATOR));
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object obj) {
        return toJsonObject(context, (ColorStop) obj);
    }

    public static JSONObject toJsonObject(JsonContext2 context, ColorStop colorStop) {
        JSONObject json = new JSONObject();
        Animatable2 animatableColorValue = colorStop.color;
        Object value = animatableColorValue.getValue();
        boolean isStatic = animatableColorValue instanceof ColorStaticSource;
        try {
            if (!isStatic) {
                // Assumes the value is a Number here.
                json.put("color", ColorFormat.toHexString(((Number) value).intValue()));
            } else {
                json.put("color", value);
            }
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
        DynamicValueParser.writeExpression(context, json, "position", colorStop.position);
        return json;
    }
}
