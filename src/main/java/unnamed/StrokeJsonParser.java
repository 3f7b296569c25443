/*
 * Converts StrokeData to and from JSON under four keys: color, style, unit and width. parse reads
 * each key through AdSizeFactory with a wrapped context and the context's ignore-exceptions flag.
 * serialize writes the same keys back, using reverse converters for color and unit. style goes
 * through the component's strokeStyleAdapter in both directions.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StrokeJsonParser implements JsonParser2, JsonParser {
    public final ContentOwner component;

    public StrokeJsonParser(ContentOwner component) {
        this.component = component;
    }

    @Override
    public JsonConvertible parse(JsonContext2 context, JSONObject data) throws JSONException {
        // Read once and passed to every field reader, so all four fields share one error policy.
        boolean ignoreExceptions = context.ignoresExceptions();
        JsonContext2 wrappedContext = ContextUtils.wrap(context);

        // Arguments follow StrokeData's constructor order: color, style, unit, width; width alone
        // uses ConfigDefaults.emptyValue as its last argument.
        return new StrokeData(
            AdSizeFactory.readOptionalExpression(wrappedContext, data, "color", ColorKeys.COLOR, ignoreExceptions, null, FloatRange.STRING_TO_COLOR, JsonNullable.VALUE_VALIDATOR),
            AdSizeFactory.readObject(wrappedContext, data, "style", ignoreExceptions, null, component.strokeStyleAdapter),
            AdSizeFactory.readExpressionField(wrappedContext, data, "unit", ConfigDefaults.valuesHolder, ignoreExceptions, null, UnitConverters.FROM_STRING, JsonNullable.VALUE_VALIDATOR),
            AdSizeFactory.readExpressionField(wrappedContext, data, "width", ColorKeys.DOUBLE, ignoreExceptions, null, FloatRange.NUMBER_TO_DOUBLE, ConfigDefaults.emptyValue)
        );
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        // The cast throws ClassCastException for any value that is not StrokeData.
        return serializeStroke(context, (StrokeData) value);
    }

    public JSONObject serializeStroke(JsonContext2 context, StrokeData value) {
        JSONObject result = new JSONObject();
        AdSizeFactory.writeConvertedExpression(value.color, FloatRange.COLOR_TO_STRING, context, "color", result);
        AdSizeFactory.writeObject(context, result, "style", value.style, component.strokeStyleAdapter);
        AdSizeFactory.writeConvertedExpression(value.unit, UnitConverters.TO_STRING, context, "unit", result);
        // width is written without a converter, unlike color and unit.
        AdSizeFactory.writeExpression(context, result, "width", value.width);

        return result;
    }
}
