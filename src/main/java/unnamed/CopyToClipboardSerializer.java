/*
 * Converts a copy-to-clipboard action to and from JSON. parse builds the action from its "content"
 * field, and serialize writes that field back, both through the config's content serializer.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CopyToClipboardSerializer implements JsonSerializer2, JsonParser {

    public final ContentOwner config;

    public CopyToClipboardSerializer(ContentOwner config) {
        this.config = config;
    }

    @Override
    public CopyToClipboardAction parse(JsonContext2 context, JSONObject jSONObject) throws JSONException {
        context.getClass();
        return new CopyToClipboardAction((ClipboardContent) ErrorReporter2.readField(context, jSONObject, "content", this.config.contentSerializer));
    }

    @Override
    public JSONObject serialize(JsonContext2 context, Object value) {
        // The cast throws ClassCastException if value is not a CopyToClipboardAction.
        return serializeValue(context, (CopyToClipboardAction) value);
    }

    public JSONObject serializeValue(JsonContext2 context, CopyToClipboardAction value) {
        context.getClass();
        value.getClass();
        JSONObject jSONObject = new JSONObject();
        ErrorReporter2.writeField(context, jSONObject, "content", value.content, this.config.contentSerializer);
        // Every output carries the fixed type "copy_to_clipboard", but parse never checks this
        // field.
        ErrorReporter2.writeValue(context, jSONObject, "type", "copy_to_clipboard");
        return jSONObject;
    }

}
