/*
 * Converts a ColorJson to and from a JSON object that holds one "color" entry. parse reads it
 * through AdSizeFactory.readColor with the string-to-color converter, and serialize writes it back
 * under the same key with the color-to-string converter.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorJsonConverter2 implements JsonParser2, JsonParser
{
    @Override
    public final JsonConvertible parse(JsonContext2 jsonContext2, final JSONObject jsonObject) throws JSONException {
        jsonContext2.getClass();
        // The nullable flag is read from the context as passed in, before ContextUtils.withContext
        // replaces it.
        final boolean nullable = jsonContext2.isNullable();
        jsonContext2 = ContextUtils.withContext(jsonContext2);
        return new ColorJson(AdSizeFactory.readColor(jsonContext2, jsonObject, "color", ColorKeys.COLOR, nullable, null, FloatRange.STRING_TO_COLOR, JsonNullable.DEFAULT_VALUE));
    }
    
    @Override
    public final JSONObject serialize(final JsonContext2 jsonContext2, final Object o) {
        final ColorJson colorJson = (ColorJson)o;
        jsonContext2.getClass();
        colorJson.getClass();
        final JSONObject jsonObject = new JSONObject();
        AdSizeFactory.writeColor(colorJson.color, FloatRange.COLOR_TO_STRING, jsonContext2, "color", jsonObject);
        return jsonObject;
    }
}
