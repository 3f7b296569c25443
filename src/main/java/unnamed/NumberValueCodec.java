/*
 * Converts number values to and from JSON. Parsing reads the "value" field as a double expression
 * into a DoubleValue. Serializing writes a constant "type" of "number" and then the value
 * expression. The interface methods cast and delegate to these static helpers.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumberValueCodec implements JsonSerializer2, JsonParser {
  public static DoubleValue parseNumber(JsonContext2 ctx, JSONObject json)
      throws JSONException {
    return new DoubleValue(
        DynamicValueParser.readExpression(ctx, json, "value", ColorKeys.DOUBLE, FloatRange.NUMBER_TO_DOUBLE, JsonNullable.existenceCheck));
  }

  public static JSONObject toJsonNumber(JsonContext2 ctx, DoubleValue obj) {
    JSONObject jSONObject = new JSONObject();
    ErrorReporter2.writeConstant(ctx, jSONObject, "type", "number");
    DynamicValueParser.writeExpression(ctx, jSONObject, "value", obj.expr);
    return jSONObject;
  }

  @Override
  public final Object parse(JsonContext2 context, JSONObject data) throws JSONException {
    return parseNumber(context, data);
  }

  @Override
  public final JSONObject serialize(JsonContext2 context, Object value) {
    return toJsonNumber(context, (DoubleValue) value);
  }
}
