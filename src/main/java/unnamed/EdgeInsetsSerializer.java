/*
 * Converts padding settings between PaddingData and JSON under the keys bottom, end, left, right,
 * start, top and unit. toJson writes the six side expressions and then the unit. parse reads the
 * same keys back, putting defaults in place for bottom, left, right, top and unit, while end and
 * start get no default. serialize calls toJson, so both directions share one key set.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EdgeInsetsSerializer implements JsonParser2, JsonParser {
    public static JSONObject toJson(JsonContext2 context, PaddingData paddingData) {
        // The getClass calls act as null checks: a null argument throws NullPointerException here.
        context.getClass();
        paddingData.getClass();
        JSONObject json = new JSONObject();
        DynamicValueParser.writeExpression(context, json, "bottom", paddingData.bottom);
        DynamicValueParser.writeExpression(context, json, "end", paddingData.end);
        DynamicValueParser.writeExpression(context, json, "left", paddingData.left);
        DynamicValueParser.writeExpression(context, json, "right", paddingData.right);
        DynamicValueParser.writeExpression(context, json, "start", paddingData.start);
        DynamicValueParser.writeExpression(context, json, "top", paddingData.top);
        Animatable2 unit = paddingData.unit;
        // Without a unit, the JSON holds only the side keys.
        if (unit == null) {
            return json;
        }
        Object rawValue = unit.rawValue();
        try {
            // A ColorStaticSource unit has its raw value written as it is; for any other unit the
            // raw value must be a UnitType, and its value field is written instead.
            if (unit instanceof ColorStaticSource) {
                json.put("unit", rawValue);
                return json;
            }
            UnitType unitType = (UnitType) rawValue;
            unitType.getClass();
            json.put("unit", unitType.value);
            return json;
        } catch (JSONException e) {
            context.getLogger().logError(e);
            return json;
        }
    }

    @Override
    public Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        Object companion = PaddingData.COMPANION;
        // All six sides share the integer converter and the number-to-int conversion; each side
        // has its own validator.
        TypeConverterHub numberConverter = ColorKeys.INTEGER;
        FloatRange integerType = FloatRange.NUMBER_TO_INT;
        // The default goes to the reader and is also substituted when the reader returns null.
        Animatable2 bottom = DynamicValueParser.readOptionalExpression(context, json, "bottom", numberConverter, integerType, PaddingDefaults.BOTTOM_VALIDATOR, PaddingDefaults.BOTTOM_DEFAULT);
        if (bottom == null) {
            bottom = PaddingDefaults.BOTTOM_DEFAULT;
        }
        // end and start are given a null default and no fallback, so they can reach PaddingData as
        // null.
        Animatable2 end = DynamicValueParser.readOptionalExpression(context, json, "end", numberConverter, integerType, PaddingDefaults.END_VALIDATOR, null);
        Animatable2 left = DynamicValueParser.readOptionalExpression(context, json, "left", numberConverter, integerType, PaddingDefaults.LEFT_VALIDATOR, PaddingDefaults.LEFT_DEFAULT);
        if (left == null) {
            left = PaddingDefaults.LEFT_DEFAULT;
        }
        Animatable2 right = DynamicValueParser.readOptionalExpression(context, json, "right", numberConverter, integerType, PaddingDefaults.RIGHT_VALIDATOR, PaddingDefaults.RIGHT_DEFAULT);
        if (right == null) {
            right = PaddingDefaults.RIGHT_DEFAULT;
        }
        Animatable2 start = DynamicValueParser.readOptionalExpression(context, json, "start", numberConverter, integerType, PaddingDefaults.START_VALIDATOR, null);
        Animatable2 top = DynamicValueParser.readOptionalExpression(context, json, "top", numberConverter, integerType, PaddingDefaults.TOP_VALIDATOR, PaddingDefaults.TOP_DEFAULT);
        if (top == null) {
            top = PaddingDefaults.TOP_DEFAULT;
        }
        // The unit uses its own helper, a string-to-unit converter and the ALWAYS_VALID validator
        // in place of a numeric one.
        Animatable2 unit = DynamicValueParser.readOptionalExpression(context, json, "unit", PaddingDefaults.UNIT_HELPER, UnitConverters.FROM_STRING, JsonNullable.ALWAYS_VALID, PaddingDefaults.UNIT_DEFAULT);
        if (unit == null) {
            unit = PaddingDefaults.UNIT_DEFAULT;
        }
        return new PaddingData(bottom, end, left, right, start, top, unit);
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object obj) {
        // Any object other than a PaddingData fails the cast with ClassCastException.
        return toJson(context, (PaddingData) obj);
    }
}
