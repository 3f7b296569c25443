/*
 * Wraps a single color value and serializes it to a JSON object whose only key is "color". The
 * value is rendered through the shared converter and the JSON context in AppConfig.
 */
package unnamed;

import org.json.JSONObject;

public final class ColorJson implements JsonSerializable, JsonConvertible
{
    public final JsonValue color;
    
    public ColorJson(final JsonValue color) {
        this.color = color;
    }
    
    @Override
    public final JSONObject toJson() {
        final ColorJsonConverter2 colorJsonConverter2 = (ColorJsonConverter2)AppConfig.serializers.colorJsonConverter.getValue();
        final JsonContext2 jsonContext = AppConfig.jsonContext;
        // These getClass calls act as null checks, so a missing converter or context fails here
        // before any JSON is built.
        colorJsonConverter2.getClass();
        jsonContext.getClass();
        final JSONObject jsonObject = new JSONObject();
        AdSizeFactory.putValue(this.color, FloatRange.COLOR_TO_STRING, jsonContext, "color", jsonObject);
        return jsonObject;
    }
}
