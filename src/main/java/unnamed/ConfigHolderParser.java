package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves a fixed size template against its data: the value is required (not below 0), the unit is dp unless given. */
public final class ConfigHolderParser {
    private static final ListValidator NOT_NEGATIVE = new NonNegativeValidator((byte) 0);

    public static DefaultValueHolder resolve(JsonContext2 context, ConfigHolder3 template, JSONObject data) throws JSONException {
        Animatable2 unit = ReaderUtils.optColorWithValue(context, template.unit, data, "unit", DefaultValues.fontSizeUnitTypeHelper,
                UnitType.fontSizeUnitFromString, DefaultValueHolder.DEFAULT);
        Animatable2 value = ReaderUtils.resolveExpression(context, template.value, data, "value", ColorKeys.INTEGER,
                FloatRange.NUMBER_TO_INT, NOT_NEGATIVE);
        return new DefaultValueHolder(unit != null ? unit : DefaultValueHolder.DEFAULT, value);
    }
}
