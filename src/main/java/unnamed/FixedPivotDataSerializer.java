/*
 * Converts a fixed pivot between JSON and FixedPivotData: deserialize reads an optional unit that
 * defaults to dp and an optional integer value that may stay null; serialize writes the type tag
 * and the unit, and writes value only when it is set, so a missing value round-trips as a missing
 * key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads and writes a fixed pivot ({"type": "pivot-fixed", "unit": dp by default, "value": n}). */
public final class FixedPivotDataSerializer {
    private static final ConstantResult UNIT_DEFAULT = ContextUtils.constant(UnitType.DP);

    public static FixedPivotData deserialize(JsonContext2 context, JSONObject json) throws JSONException {
        Animatable2 unit = DynamicValueParser.readOptionalExpression(context, json, "unit", DefaultValues.fontSizeUnitTypeHelper,
                UnitType.fontSizeUnitFromString, JsonNullable.ALWAYS_VALID, UNIT_DEFAULT);
        Animatable2 value = DynamicValueParser.readOptionalExpression(context, json, "value", ColorKeys.INTEGER,
                FloatRange.NUMBER_TO_INT, JsonNullable.ALWAYS_VALID, null);
        // If readOptionalExpression still returns null despite being given the default, this check
        // falls back to UNIT_DEFAULT.
        return new FixedPivotData(unit != null ? unit : UNIT_DEFAULT, value);
    }

    public static JSONObject serialize(JsonContext2 context, FixedPivotData pivot) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeValue(context, json, "type", "pivot-fixed");
        DynamicValueParser.writeExpression(context, json, "unit", pivot.unit);
        if (pivot.value != null) {
            DynamicValueParser.writeExpression(context, json, "value", pivot.value);
        }
        return json;
    }
}
