/*
 * Builds an EasedTransform from a slide template and its data by resolving each of the five
 * properties through DynamicValueParser. A missing property takes its default. One that fails
 * conversion or its validator is logged to the context and also takes the default, so parse does
 * not throw for them.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Resolves the "slide" page-transformation template against its data. The slide shares the
 * overlap transformation's defaults (ease-in-out, 1.0) and validators (alpha 0..1, scale >= 0).
 */
public final class EasedParser implements JsonDeserializer {

    public EasedTransform parse(JsonContext2 context, EasedSpec spec, JSONObject json) {
        Animatable2 interpolator = DynamicValueParser.resolveOptionalExpression(context, spec.interpolator, json, "interpolator",
                AnimationDefaults.interpolatorRange, EnumConverters.EASE_TYPE_FROM_STRING, AnimationDefaults.easeInOut);
        // For example, with no next_page_alpha in the data and a template that refers to key x,
        // the data's x is read and checked against range1.
        Animatable2 nextPageAlpha = DynamicValueParser.resolveOptionalValidatedExpression(context, spec.nextPageAlpha, json,
                "next_page_alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range1, AnimationDefaults.scaleX);
        Animatable2 nextPageScale = DynamicValueParser.resolveOptionalValidatedExpression(context, spec.nextPageScale, json,
                "next_page_scale", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range2, AnimationDefaults.scaleY);
        Animatable2 previousPageAlpha = DynamicValueParser.resolveOptionalValidatedExpression(context, spec.previousPageAlpha, json,
                "previous_page_alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range3, AnimationDefaults.translationX);
        Animatable2 previousPageScale = DynamicValueParser.resolveOptionalValidatedExpression(context, spec.previousPageScale, json,
                "previous_page_scale", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range4, AnimationDefaults.translationY);
        // EasedTransformSerializer reads these back as alpha, scale, rotation, translationX and
        // translationY, so the argument order must stay.
        return new EasedTransform(interpolator, nextPageAlpha, nextPageScale, previousPageAlpha, previousPageScale);
    }

    @Override
    public Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject data) {
        return parse(context, (EasedSpec) template, data);
    }
}
