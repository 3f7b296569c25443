package unnamed;

import org.json.JSONObject;

/**
 * Writes the UI kit's colour-valued typed value (ComparableExpression2) back to JSON: its type
 * "color" and its colour as "#AARRGGBB" (or the expression text).
 */
public final class ExpressionSerializer {
    private ExpressionSerializer() {
    }

    public static JSONObject serialize(JsonContext2 context, ComparableExpression2 value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeConstant(context, json, "type", "color");
        JsonPropertyReader.writeValueField(context, json, "value", new JsonPropertyReader.Value(value.expression),
                FloatRange.COLOR_TO_STRING);
        return json;
    }
}
