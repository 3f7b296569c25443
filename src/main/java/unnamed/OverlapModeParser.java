/*
 * Converts the overlap template between JSON and PageTransitionTemplate. parse reads six
 * properties through JsonPropertyReader, each with its JSON key, a value kind, the parent's
 * matching value and a converter; the four alpha and scale numbers also get an AnimationDefaults
 * range. serialize writes the same six keys back, plus the type constant.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The "overlap" page-transformation template's JSON (SlideOverlapAdapter): its properties read and
 * written as JsonPropertyReader does; a parent template's properties stand in for absent ones.
 */
public final class OverlapModeParser {
    /** An easing constant back to its JSON name. */
    private static final Transform2 EASE_TO_STRING = value -> ((EaseType) value).value;

    public static PageTransitionTemplate parse(JsonContext2 context, PageTransitionTemplate parent, JSONObject json) {
        // The setting is read once, so all six fields follow the same override setting of the
        // context.
        boolean overridable = context.getAllowPropertyOverride();
        // Arguments follow the constructor's order: interpolator, next-page alpha and scale,
        // previous-page alpha and scale, then the stacking flag; the interpolator and the flag
        // pass null as their last argument where the numbers pass a range.
        return new PageTransitionTemplate(
                JsonPropertyReader.readExpressionField(context, json, "interpolator", AnimationDefaults.interpolatorRange, overridable,
                        parent != null ? parent.interpolator : null, EnumConverters.EASE_TYPE_FROM_STRING, null),
                JsonPropertyReader.readExpressionField(context, json, "next_page_alpha", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.nextPageAlpha : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range1),
                JsonPropertyReader.readExpressionField(context, json, "next_page_scale", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.nextPageScale : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range2),
                JsonPropertyReader.readExpressionField(context, json, "previous_page_alpha", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.previousPageAlpha : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range3),
                JsonPropertyReader.readExpressionField(context, json, "previous_page_scale", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.previousPageScale : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range4),
                JsonPropertyReader.readExpressionField(context, json, "reversed_stacking_order", ColorKeys.BOOLEAN, overridable,
                        parent != null ? parent.reversedStackingOrder : null, FloatRange.ANY_TO_BOOLEAN, null));
    }

    public static JSONObject serialize(JsonContext2 context, PageTransitionTemplate value) {
        JSONObject json = new JSONObject();
        // Only the interpolator needs a converter, which turns its easing constant back into its
        // name; the other five are written with null.
        JsonPropertyReader.writeValueField(context, json, "interpolator", value.interpolator, EASE_TO_STRING);
        JsonPropertyReader.writeValueField(context, json, "next_page_alpha", value.nextPageAlpha, null);
        JsonPropertyReader.writeValueField(context, json, "next_page_scale", value.nextPageScale, null);
        JsonPropertyReader.writeValueField(context, json, "previous_page_alpha", value.previousPageAlpha, null);
        JsonPropertyReader.writeValueField(context, json, "previous_page_scale", value.previousPageScale, null);
        JsonPropertyReader.writeValueField(context, json, "reversed_stacking_order", value.reversedStackingOrder, null);
        // The constant type key names the template kind, always "overlap" here.
        ErrorReporter2.writeConstant(context, json, "type", "overlap");
        return json;
    }
}
