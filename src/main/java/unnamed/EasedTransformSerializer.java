/*
 * Converts the slide page transformation between JSON and EasedTransform. parse reads each key
 * with DynamicValueParser.readOptionalExpression, so a missing or bad value yields its default
 * rather than an error. serialize writes the same keys back, expressions as text and constants as
 * values, and adds the type tag.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the "slide" page transformation (EasedTransform) from JSON and writes it back; same keys,
 * defaults and validators as the overlap transformation, without the stacking order.
 */
public final class EasedTransformSerializer implements JsonSerializer2 {

    @Override
    public Object parse(JsonContext2 context, JSONObject json) {
        // The interpolator has no validator: any text the converter turns into an EaseType is
        // kept, and anything else is logged and becomes easeInOut.
        Animatable2 interpolator = DynamicValueParser.readOptionalExpression(context, json, "interpolator",
                AnimationDefaults.interpolatorRange, EnumConverters.EASE_TYPE_FROM_STRING, JsonNullable.ALWAYS_VALID, AnimationDefaults.easeInOut);
        Animatable2 nextPageAlpha = DynamicValueParser.readOptionalExpression(context, json, "next_page_alpha",
                ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range1, AnimationDefaults.scaleX);
        Animatable2 nextPageScale = DynamicValueParser.readOptionalExpression(context, json, "next_page_scale",
                ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range2, AnimationDefaults.scaleY);
        Animatable2 previousPageAlpha = DynamicValueParser.readOptionalExpression(context, json, "previous_page_alpha",
                ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range3, AnimationDefaults.translationX);
        Animatable2 previousPageScale = DynamicValueParser.readOptionalExpression(context, json, "previous_page_scale",
                ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range4, AnimationDefaults.translationY);
        return new EasedTransform(interpolator, nextPageAlpha, nextPageScale, previousPageAlpha, previousPageScale);
    }

    public static JSONObject serialize(JsonContext2 context, EasedTransform value) {
        JSONObject result = new JSONObject();
        // The transform keeps the interpolator in its alpha field, since parse passes it first to
        // the constructor.
        Animatable2 interpolator = value.alpha;
        Object raw = interpolator.rawValue();
        try {
            // A constant holds the EaseType; an expression keeps its text.
            result.put("interpolator", raw instanceof EaseType ? ((EaseType) raw).value : raw);
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
        // writeExpression skips null values, so a property left null is simply absent from the
        // output.
        DynamicValueParser.writeExpression(context, result, "next_page_alpha", value.scale);
        DynamicValueParser.writeExpression(context, result, "next_page_scale", value.rotation);
        DynamicValueParser.writeExpression(context, result, "previous_page_alpha", value.translationX);
        DynamicValueParser.writeExpression(context, result, "previous_page_scale", value.translationY);
        // parse never reads type, so this tag only marks the kind for whoever reads the object.
        ErrorReporter2.writeValue(context, result, "type", "slide");
        return result;
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        // A value that is not an EasedTransform throws ClassCastException here.
        return serialize(context, (EasedTransform) value);
    }
}
