/*
 * Builds a UnitValue from a JSON object and its template. "unit" is optional, is parsed as a
 * string against the default size list, and falls back to the default size. "value" is parsed as a
 * number converted to double and must resolve.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class UnitValueParser implements JsonDeserializer {
    public static UnitValue parse(JsonContext2 jsonContext, UnitValueTemplate jsonTemplate, JSONObject jsonObject) throws JSONException {
        // A null context, template or object throws NullPointerException before any field is read.
        jsonContext.getClass();
        jsonTemplate.getClass();
        jsonObject.getClass();
        JsonValue dataSource = jsonTemplate.unit;
        EnumValueConverter enumTypeHelper = SizeUnitDefaults.defaultSizeList;
        SizeUnitConverter enumToStringConverter = SizeUnitConverter.FROM_STRING;
        Animatable2 expressionResolver = SizeUnitDefaults.defaultSize;
        // The template's unit entry is passed along with the key, the allowed sizes and the string
        // converter.
        Animatable2 expressionResolver2 = ReaderUtils.optColorWithValue(jsonContext, dataSource, jsonObject, "unit", enumTypeHelper, enumToStringConverter, expressionResolver);
        // A missing unit is replaced by SizeUnitDefaults.defaultSize, so the result always has a
        // unit.
        Animatable2 expressionResolver3 = expressionResolver2 == null ? expressionResolver : expressionResolver2;

        Animatable2 expressionResolver4 = ReaderUtils.optColorWithMapper(jsonContext, jsonTemplate.value, jsonObject, "value", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE);
        // Unlike unit, value has no default: a null result throws NullPointerException here.
        expressionResolver4.getClass();
        return new UnitValue(expressionResolver3, expressionResolver4);
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible div, JSONObject json) throws JSONException {
        // The template must be a UnitValueTemplate, or the cast throws.
        return parse(context, (UnitValueTemplate) div, json);
    }
}
