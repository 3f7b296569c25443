/*
 * Builds and writes the JSON of the "slide" transition. parse reads five properties into an
 * EasedSpec, each through JsonPropertyReader.readExpressionField: the interpolator goes through
 * EnumConverters.EASE_TYPE_FROM_STRING, and the four page alpha and scale values go through
 * ColorKeys.DOUBLE and FloatRange.NUMBER_TO_DOUBLE, each with its own AnimationDefaults value.
 * serialize does the reverse, and only the interpolator needs a converter back to text.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The "slide" page-transformation template's JSON (SlideOverlapAdapter): its properties read and
 * written as JsonPropertyReader does; a parent template's properties stand in for absent ones.
 */
public final class SlideModeParser {
    /** An easing constant back to its JSON name. */
    private static final Transform2 EASE_TO_STRING = value -> ((EaseType) value).value;

    public static EasedSpec parse(JsonContext2 context, EasedSpec parent, JSONObject json) {
        // Read once, so every property is parsed under the same override setting.
        boolean overridable = context.getAllowPropertyOverride();
        // The arguments follow EasedSpec's constructor order: interpolator, next alpha, next
        // scale, previous alpha, previous scale. Without a parent, each property gets null as its
        // inherited value.
        return new EasedSpec(
                JsonPropertyReader.readExpressionField(context, json, "interpolator", AnimationDefaults.interpolatorRange, overridable,
                        parent != null ? parent.interpolator : null, EnumConverters.EASE_TYPE_FROM_STRING, null),
                JsonPropertyReader.readExpressionField(context, json, "next_page_alpha", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.nextPageAlpha : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range1),
                JsonPropertyReader.readExpressionField(context, json, "next_page_scale", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.nextPageScale : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range2),
                JsonPropertyReader.readExpressionField(context, json, "previous_page_alpha", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.previousPageAlpha : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range3),
                JsonPropertyReader.readExpressionField(context, json, "previous_page_scale", ColorKeys.DOUBLE, overridable,
                        parent != null ? parent.previousPageScale : null, FloatRange.NUMBER_TO_DOUBLE, AnimationDefaults.range4));
    }

    public static JSONObject serialize(JsonContext2 context, EasedSpec value) {
        JSONObject json = new JSONObject();
        // Only the interpolator is an enum that needs turning back into its name; the four numbers
        // pass a null converter.
        JsonPropertyReader.writeValueField(context, json, "interpolator", value.interpolator, EASE_TO_STRING);
        JsonPropertyReader.writeValueField(context, json, "next_page_alpha", value.nextPageAlpha, null);
        JsonPropertyReader.writeValueField(context, json, "next_page_scale", value.nextPageScale, null);
        JsonPropertyReader.writeValueField(context, json, "previous_page_alpha", value.previousPageAlpha, null);
        JsonPropertyReader.writeValueField(context, json, "previous_page_scale", value.previousPageScale, null);
        // The type tag is written last, as a constant; parse never reads it back.
        ErrorReporter2.writeConstant(context, json, "type", "slide");
        return json;
    }
}
