package unnamed;

import org.json.JSONObject;

/**
 * Writes a fixed count of the UI kit (ExtraInfoJson: the count expression; ExpressionNode's
 * numbered kind) back to JSON: type "fixed" and its value.
 */
public final class ExtraInfoJsonBuilder {
    private ExtraInfoJsonBuilder() {
    }

    public static JSONObject build(JsonContext2 context, ExtraInfoJson value) {
        JSONObject json = new JSONObject();
        ErrorReporter2.writeConstant(context, json, "type", "fixed");
        DynamicValueParser.writeExpression(context, json, "value", value.source);
        return json;
    }
}
