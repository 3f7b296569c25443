package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the "scroll_by" action template (ShapeStyle) back to JSON, under the keys
 * BoundsSpecParser reads: each property as its value, or as "$key" when it refers to the data.
 */
public final class ShapeJsonBuilder {

    public static JSONObject build(JsonContext2 context, ShapeStyle template) {
        JSONObject json = new JSONObject();
        writeExpression(context, json, "animated", template.width);
        writeExpression(context, json, "id", template.height);
        writeExpression(context, json, "item_count", template.radius);
        writeExpression(context, json, "offset", template.offsetX);
        writeExpression(context, json, "overflow", template.offsetY);
        ErrorReporter2.writeValue(context, json, "type", "scroll_by");
        return json;
    }

    private static void writeExpression(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        if (!(field instanceof JsonPropertyReader.Value)) {
            JsonPropertyReader.writeField(context, json, key, field, null);
            return;
        }
        Object raw = ((Animatable2) ((JsonPropertyReader.Value) field).value).getValueSafe();
        try {
            // A constant overflow holds the ClampMode; the JSON carries its text.
            json.put(key, raw instanceof ClampMode ? ((ClampMode) raw).value : raw);
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
    }
}
