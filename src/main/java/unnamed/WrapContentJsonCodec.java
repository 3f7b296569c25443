/*
 * Converts WrapContent to and from JSON. Serializing writes only a type field of wrap_content.
 * Parsing ignores the object's contents and returns a fresh WrapContent.
 */
package unnamed;

import org.json.JSONObject;

public final class WrapContentJsonCodec implements JsonSerializer2, JsonParser {

    public static JSONObject encodeWrapContent(JsonContext2 context, WrapContent wrapContent) {
        JSONObject jSONObject = new JSONObject();
        ErrorReporter2.putValue(context, jSONObject, "type", "wrap_content");
        return jSONObject;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject data) {
        return new WrapContent();
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object obj) {
        return encodeWrapContent(context, (WrapContent) obj);
    }
}
