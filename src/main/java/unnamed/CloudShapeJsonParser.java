/*
 * Converts a cloud-type shape between JSON and CloudShape. parse reads the color and corner_radius
 * expressions plus optional paddings through parserProvider.paddingsParser. serializeValue writes
 * the same three keys back along with a fixed "cloud" type tag, and serialize only casts its value
 * and delegates to it.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloudShapeJsonParser implements JsonParser2, JsonParser {
    public final ContentOwner parserProvider;

    public CloudShapeJsonParser(ContentOwner parserProvider) {
        this.parserProvider = parserProvider;
    }

    @Override
    public final CloudShape parse(JsonContext2 context, JSONObject data) throws JSONException {
        // Argument order follows the CloudShape constructor: color, corner radius, then paddings,
        // which may be absent.
        return new CloudShape(
                DynamicValueParser.readExpression(context, data, "color", ColorKeys.COLOR, FloatRange.STRING_TO_COLOR, JsonNullable.ANY_VALID),
                DynamicValueParser.readExpression(context, data, "corner_radius", ColorKeys.INTEGER, FloatRange.NUMBER_TO_INT, ContextUtils.typeHelper),
                (PaddingData) ErrorReporter2.readOptional(context, data, "paddings", this.parserProvider.paddingsParser)
        );
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        return serializeValue(context, (CloudShape) value);
    }

    public final JSONObject serializeValue(JsonContext2 context, CloudShape value) {
        JSONObject jSONObject = new JSONObject();
        Animatable2 animatable2 = value.color;
        Object obj = animatable2.getValue();
        // A static color source is written as its value unchanged; any other source is treated as
        // a Number and formatted as a color string.
        boolean z = animatable2 instanceof ColorStaticSource;
        try {
            if (z) {
                jSONObject.put("color", obj);
            } else {
                jSONObject.put("color", ColorFormat.format(((Number) obj).intValue()));
            }
        } catch (JSONException e) {
            // A failed color write is logged rather than thrown, so corner_radius, paddings and
            // type are still written.
            context.getLogger().logError(e);
        }
        DynamicValueParser.writeExpression(context, jSONObject, "corner_radius", value.cornerRadius);
        ErrorReporter2.writeOptional(context, jSONObject, "paddings", value.paddings, this.parserProvider.paddingsParser);
        ErrorReporter2.writeValue(context, jSONObject, "type", "cloud");
        return jSONObject;
    }
}
