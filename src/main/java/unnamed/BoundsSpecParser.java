package unnamed;

import org.json.JSONObject;

/**
 * Resolves the "scroll_by" action template (ShapeStyle: width = animated, height = id, radius =
 * item_count, offsetX = offset, offsetY = overflow); id is required, the rest fall back to the
 * defaults in SharedConstants.
 */
public final class BoundsSpecParser {
    /** "clamp" / "ring" to ClampMode; other text gives null (not valid). */
    public static final Transform2 OVERFLOW_FROM_STRING = value -> {
        for (ClampMode mode : ClampMode.values()) {
            if (mode.value.equals(value)) {
                return mode;
            }
        }
        return null;
    };

    private BoundsSpecParser() {
    }

    public static BoundsSpecValue resolve(JsonContext2 context, ShapeStyle template, JSONObject data) {
        Animatable2 animated = DynamicValueParser.resolveOptionalExpression(context, template.width, data, "animated",
                ColorKeys.BOOLEAN, FloatRange.ANY_TO_BOOLEAN, SharedConstants.defaultTrue);
        Animatable2 id = DynamicValueParser.resolveExpression(context, template.height, data, "id",
                ColorKeys.STRING, JsonNullable.NO_CONVERSION, JsonNullable.ALWAYS_VALID);
        Animatable2 itemCount = DynamicValueParser.resolveOptionalExpression(context, template.radius, data,
                "item_count", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, SharedConstants.defaultZeroA);
        Animatable2 offset = DynamicValueParser.resolveOptionalExpression(context, template.offsetX, data, "offset",
                ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, SharedConstants.defaultZeroB);
        Animatable2 overflow = DynamicValueParser.resolveOptionalExpression(context, template.offsetY, data,
                "overflow", SharedConstants.clampValues, OVERFLOW_FROM_STRING, SharedConstants.defaultClamp);
        return new BoundsSpecValue(animated, id, itemCount, offset, overflow);
    }
}
