/*
 * Converts unit-value templates to and from JSON under the keys unit and value. toJson writes unit
 * through a unit-to-string converter and value as an expression. parse reads both fields from a
 * copy of the context without overrides, passes the original context's override flag to each
 * reader, and converts and validates value as an integer. serialize calls toJson.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnitValueSerializer implements JsonParser2, JsonParser {
    public static JSONObject toJson(JsonContext2 context, UnitValueTemplate template) {
        context.getClass();
        template.getClass();
        JSONObject json = new JSONObject();
        AdSizeFactory.writeFieldWithConverter(template.unit, UnitConverters.TO_STRING, context, "unit", json);
        AdSizeFactory.writeExpressionField(context, json, "value", template.value);
        return json;
    }

    @Override
    public JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        // The flag is read from the caller's context before withoutOverrides builds the restricted
        // one.
        boolean allowOverride = context.allowPropertyOverride();
        JsonContext2 restricted = ContextUtils.withoutOverrides(context);
        // Both fields get a null default; unit is converted from a string and accepted as it is,
        // while value is converted with number-to-int and must pass VALUE_VALIDATOR.
        return new UnitValueTemplate(AdSizeFactory.readField(restricted, json, "unit", UnitValueHelpers.UNIT_TYPE_HELPER, allowOverride, null, UnitConverters.FROM_STRING, JsonNullable.ALWAYS_VALID), AdSizeFactory.readExpressionField(restricted, json, "value", ColorKeys.INTEGER, allowOverride, null, FloatRange.NUMBER_TO_INT, UnitValueHelpers.VALUE_VALIDATOR));
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object obj) {
        // Any object other than a UnitValueTemplate fails the cast with ClassCastException.
        return toJson(context, (UnitValueTemplate) obj);
    }
}
