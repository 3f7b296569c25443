/*
 * Converts between JSON objects and PageOverlap values. parse2 reads five optional fields, each
 * with a type check, a converter, a validator and a default, and substitutes the default when a
 * field is absent. serialize writes the same keys back along with "type": "overlap". The two
 * interface methods delegate to these static ones, so either entry point behaves the same.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageOverlapJsonParser implements JsonSerializer2, JsonParser {
    public static PageOverlap parse2(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        EnumValueConverter interpolatorType = AnimationDefaults.interpolatorRange;
        EnumConverters toInterpolator = EnumConverters.EASE_TYPE_FROM_STRING;
        ConstantResult easeInOut = AnimationDefaults.easeInOut;
        ErrorThrowers anyValue = JsonNullable.anyValue;
        // The interpolator is converted from an ease-type string and checked with the anyValue
        // validator. easeInOut serves both as the default passed to the reader and as the fallback
        // when the reader returns null.
        Animatable2 interpolator = DynamicValueParser.readOptionalExpression(context, json, "interpolator", interpolatorType, toInterpolator, anyValue, easeInOut);
        if (interpolator == null) {
            interpolator = easeInOut;
        }
        // The three double fields share the DOUBLE type and NUMBER_TO_DOUBLE converter, but each
        // has its own range check and default.
        EnumHolder doubleType = ColorKeys.DOUBLE;
        FloatRange toDouble = FloatRange.NUMBER_TO_DOUBLE;
        RangeCheck nextPageAlphaValidator = AnimationDefaults.range1;
        ConstantResult nextPageAlphaDefault = AnimationDefaults.scaleX;
        Animatable2 nextPageAlpha = DynamicValueParser.readOptionalExpression(context, json, "next_page_alpha", doubleType, toDouble, nextPageAlphaValidator, nextPageAlphaDefault);
        if (nextPageAlpha == null) {
            nextPageAlpha = nextPageAlphaDefault;
        }
        RangeCheck nextPageScaleValidator = AnimationDefaults.range2;
        ConstantResult nextPageScaleDefault = AnimationDefaults.scaleY;
        Animatable2 nextPageScale = DynamicValueParser.readOptionalExpression(context, json, "next_page_scale", doubleType, toDouble, nextPageScaleValidator, nextPageScaleDefault);
        if (nextPageScale == null) {
            nextPageScale = nextPageScaleDefault;
        }
        RangeCheck previousPageAlphaValidator = AnimationDefaults.range3;
        ConstantResult previousPageAlphaDefault = AnimationDefaults.translationX;
        Animatable2 previousPageAlpha = DynamicValueParser.readOptionalExpression(context, json, "previous_page_alpha", doubleType, toDouble, previousPageAlphaValidator, previousPageAlphaDefault);
        if (previousPageAlpha == null) {
            previousPageAlpha = previousPageAlphaDefault;
        }
        RangeCheck previousPageScaleValidator = AnimationDefaults.range4;
        ConstantResult previousPageScaleDefault = AnimationDefaults.translationY;
        Animatable2 previousPageScale = DynamicValueParser.readOptionalExpression(context, json, "previous_page_scale", doubleType, toDouble, previousPageScaleValidator, previousPageScaleDefault);
        if (previousPageScale == null) {
            previousPageScale = previousPageScaleDefault;
        }
        ValueTypeCheck booleanType = ColorKeys.BOOLEAN;
        FloatRange toBoolean = FloatRange.ANY_TO_BOOLEAN;
        ConstantResult reversedStackingOrderDefault = AnimationDefaults.visible;
        // reversed_stacking_order converts any value to a boolean, uses the same anyValue
        // validator as the interpolator and falls back to AnimationDefaults.visible.
        Animatable2 reversedStackingOrder = DynamicValueParser.readOptionalExpression(context, json, "reversed_stacking_order", booleanType, toBoolean, anyValue, reversedStackingOrderDefault);
        if (reversedStackingOrder == null) {
            reversedStackingOrder = reversedStackingOrderDefault;
        }
        // Every argument is non-null at this point, because each missing field was replaced by its
        // default.
        return new PageOverlap(interpolator, nextPageAlpha, nextPageScale, previousPageAlpha, previousPageScale, reversedStackingOrder);
    }

    public static JSONObject serialize(JsonContext2 context, PageOverlap value) {
        context.getClass();
        value.getClass();
        JSONObject result = new JSONObject();
        Animatable2 interpolator = value.interpolator;
        if (interpolator != null) {
            // A ColorStaticSource interpolator writes its raw value as it is. Any other
            // interpolator's raw value is cast to EaseType, and the string value of that EaseType
            // is written.
            Object raw = interpolator.rawValue();
            boolean z = interpolator instanceof ColorStaticSource;
            try {
                if (!z) {
                    EaseType easeType = (EaseType) raw;
                    easeType.getClass();
                    result.put("interpolator", easeType.value);
                } else {
                    result.put("interpolator", raw);
                }
            } catch (JSONException e) {
                // A JSONException while writing the interpolator is logged through the context, so
                // the other keys are still written.
                context.getLogger().logError(e);
            }
        }
        DynamicValueParser.writeExpression(context, result, "next_page_alpha", value.nextPageAlpha);
        DynamicValueParser.writeExpression(context, result, "next_page_scale", value.nextPageScale);
        DynamicValueParser.writeExpression(context, result, "previous_page_alpha", value.previousPageAlpha);
        DynamicValueParser.writeExpression(context, result, "previous_page_scale", value.previousPageScale);
        DynamicValueParser.writeExpression(context, result, "reversed_stacking_order", value.reversedStackingOrder);
        // The type tag is written last, after the five fields.
        ErrorReporter2.writeValue(context, result, "type", "overlap");
        return result;
    }

    @Override // unnamed.JsonParser
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        return parse2(context, json);
    }

    @Override // unnamed.JsonSerializer2
    public final JSONObject serialize(JsonContext2 context, Object value) {
        return serialize(context, (PageOverlap) value);
    }
}
