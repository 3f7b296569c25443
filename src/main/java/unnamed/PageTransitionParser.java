/*
 * Builds a PageOverlap page-transition value from a JSON object, using a PageTransitionTemplate
 * for each field's template value. Every one of the six properties is resolved in the same way: a
 * lookup by its JSON key with a converter and, for numbers, a validator. A default constant is
 * used when the lookup yields null. deserialize adapts the static parser to the JsonDeserializer
 * interface.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageTransitionParser
    implements JsonDeserializer
{
    public static PageOverlap parsePageTransition(JsonContext2 jsonContext, PageTransitionTemplate templateObject, JSONObject jsonObject)
        throws JSONException
    {
        // The interpolator comes from a string through EASE_TYPE_FROM_STRING, and is checked
        // against interpolatorRange.
        Animatable2 interpolator = DynamicValueParser.resolveOptionalExpression(jsonContext, templateObject.interpolator, jsonObject, "interpolator", AnimationDefaults.interpolatorRange, EnumConverters.EASE_TYPE_FROM_STRING, AnimationDefaults.easeInOut);
        // Every result that comes back null falls back to the same default already passed to the
        // resolver, so PageOverlap never receives a null argument.
        if(interpolator == null)
            interpolator = AnimationDefaults.easeInOut;
        // Each numeric property is read as a double and checked against its own AnimationDefaults
        // range.
        Animatable2 animatable2 = DynamicValueParser.resolveOptionalValidatedExpression(jsonContext, templateObject.nextPageAlpha, jsonObject, "next_page_alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range1, AnimationDefaults.scaleX);
        if(animatable2 == null)
            animatable2 = AnimationDefaults.scaleX;
        Animatable2 animatable2_1 = DynamicValueParser.resolveOptionalValidatedExpression(jsonContext, templateObject.nextPageScale, jsonObject, "next_page_scale", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range2, AnimationDefaults.scaleY);
        if(animatable2_1 == null)
            animatable2_1 = AnimationDefaults.scaleY;
        Animatable2 animatable2_2 = DynamicValueParser.resolveOptionalValidatedExpression(jsonContext, templateObject.previousPageAlpha, jsonObject, "previous_page_alpha", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range3, AnimationDefaults.translationX);
        if(animatable2_2 == null)
            animatable2_2 = AnimationDefaults.translationX;
        Animatable2 animatable2_3 = DynamicValueParser.resolveOptionalValidatedExpression(jsonContext, templateObject.previousPageScale, jsonObject, "previous_page_scale", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range4, AnimationDefaults.translationY);
        if(animatable2_3 == null)
            animatable2_3 = AnimationDefaults.translationY;
        // The stacking flag is converted to a boolean with no validator.
        Animatable2 animatable2_4 = DynamicValueParser.resolveOptionalExpression(jsonContext, templateObject.reversedStackingOrder, jsonObject, "reversed_stacking_order", ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, AnimationDefaults.visible);
        if(animatable2_4 == null)
            animatable2_4 = AnimationDefaults.visible;
        // The argument order must match PageOverlap's constructor: interpolator, next alpha, next
        // scale, previous alpha, previous scale, then reversed stacking order.
        return new PageOverlap(interpolator, animatable2, animatable2_1, animatable2_2, animatable2_3, animatable2_4);
    }

    public  PageTransitionParser()
    {
    }

    @Override 
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject jsonObject)
        throws JSONException
    {
        // A template of any other type fails with ClassCastException.
        return parsePageTransition(context, (PageTransitionTemplate)template, jsonObject);
    }
}
