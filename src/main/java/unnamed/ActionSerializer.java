/*
 * Reads and writes the JSON for an AnalyticsEvent made of an action expression and an id
 * expression. Parsing maps the "action" string to a video action and reads "id" as a string
 * expression. Serializing writes both keys back and always adds type "video".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionSerializer implements JsonSerializer2, JsonParser {

    public static AnalyticsEvent parseAction(JsonContext2 context, JSONObject jsonObject) throws JSONException {
        Animatable2 actionResult = DynamicValueParser.readExpression(context, jsonObject, "action", VideoActionMapping.FROM_STRING, EnumConverters.VIDEO_ACTION_FROM_STRING, JsonNullable.DEFAULT_LOGGER);
        Animatable2 idResult = DynamicValueParser.readExpression(context, jsonObject, "id", ColorKeys.STRING, JsonNullable.DEFAULT_CHECK, JsonNullable.DEFAULT_LOGGER);
        return new AnalyticsEvent(actionResult, idResult);
    }

    public static JSONObject serializeAction(JsonContext2 context, AnalyticsEvent analyticsEvent) {
        JSONObject jsonObject = new JSONObject();
        Animatable2 actionExpression = analyticsEvent.first;
        Object value = actionExpression.rawValue();
        // When the expression is a ColorStaticSource, its raw value is written as is. Otherwise
        // the raw value is cast to VideoAction and its value field is written.
        boolean isDynamic = actionExpression instanceof ColorStaticSource;
        try {
            if (!isDynamic) {
                jsonObject.put("action", ((VideoAction) value).value);
            } else {
                jsonObject.put("action", value);
            }
        } catch (JSONException e) {
            // A failed put is logged through the context's error logger, not thrown. The returned
            // object then lacks "action" but still gets "id" and "type".
            context.getErrorLogger().logError(e);
        }
        DynamicValueParser.writeExpression(context, jsonObject, "id", analyticsEvent.second);
        ErrorReporter2.writeValue(context, jsonObject, "type", "video");
        return jsonObject;
    }

    @Override
    public Object parse(JsonContext2 context, JSONObject jsonObject) throws JSONException {
        return parseAction(context, jsonObject);
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object data) {
        return serializeAction(context, (AnalyticsEvent) data);
    }
}
