/*
 * Converts between JSON objects and a two-value holder carrying a color and a position. parse
 * reads the "color" key as a string turned into a color, and the "position" key as a number turned
 * into a double. Both keys are read through a child context, using the override flag of the
 * context that was passed in. toJson reverses this: the color goes back through a color-to-string
 * conversion, while the position is written as it is; serialize only casts and delegates to it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorPositionJsonConverter implements JsonParser2, JsonParser {

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
        // Dereferences the context so that a null context fails at once with NullPointerException.
        context.getClass();
        boolean allowPropertyOverride = context.allowsPropertyOverride();
        // Fields are read through a context derived for the child object, while the override flag
        // still comes from the outer context.
        JsonContext2 jsonParserContext = ContextUtils.forChild(context);
        return new TwoSourceJsonProvider(
                AdSizeFactory.readField(jsonParserContext, json, "color", ColorKeys.COLOR, allowPropertyOverride, null,
                        FloatRange.STRING_TO_COLOR, JsonNullable.DEFAULT),
                AdSizeFactory.readField(jsonParserContext, json, "position", ColorKeys.DOUBLE, allowPropertyOverride,
                        null, FloatRange.NUMBER_TO_DOUBLE, AndroidUtils.DEFAULT)
        );
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object obj) {
        // The cast throws ClassCastException for any object that is not a TwoSourceJsonProvider.
        return toJson(context, (TwoSourceJsonProvider) obj);
    }

    public static JSONObject toJson(JsonContext2 context, TwoSourceJsonProvider value) {
        // Both getClass calls fail fast with NullPointerException on a null context or value
        // before any JSON is built.
        context.getClass();
        value.getClass();
        JSONObject json = new JSONObject();
        AdSizeFactory.writeConvertedField(value.primarySource, FloatRange.COLOR_TO_STRING, context, "color", json);
        AdSizeFactory.writeField(context, json, "position", value.secondarySource);
        return json;
    }

}
