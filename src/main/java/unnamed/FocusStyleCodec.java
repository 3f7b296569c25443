/*
 * Converts a five-field focus-style payload to and from JSON. Its slots map in order to
 * "background", "border", "next_focus_ids", "on_blur" and "on_focus", and each key is handled by a
 * codec from components. "background", "on_blur" and "on_focus" are read and written as lists,
 * while "border" and "next_focus_ids" are single fields. "on_blur" and "on_focus" share
 * actionCodec.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class FocusStyleCodec implements JsonSerializer2, JsonParser {

    public final ContentOwner components;

    public FocusStyleCodec(ContentOwner component) {
        this.components = component;
    }

    public final JSONObject encode(JsonContext2 context, JsonPayloadFive payload) {
        JSONObject json = new JSONObject();
        JsonPropertyReader.writeList(context, json, "background", payload.first, this.components.backgroundCodec);
        JsonPropertyReader.writeField(context, json, "border", payload.second, this.components.borderCodec);
        JsonPropertyReader.writeField(context, json, "next_focus_ids", payload.third, this.components.nextFocusIdsCodec);
        JsonPropertyReader.writeList(context, json, "on_blur", payload.fourth, this.components.actionCodec);
        JsonPropertyReader.writeList(context, json, "on_focus", payload.fifth, this.components.actionCodec);
        return json;
    }

    @Override 
    public final JSONObject serialize(JsonContext2 jsonContext, Object obj) {
        // The object must be a JsonPayloadFive; any other type throws ClassCastException.
        JsonPayloadFive payload = (JsonPayloadFive) obj;
        return encode(jsonContext, payload);
    }

    @Override 
    public final JsonConvertible parse(JsonContext2 context, JSONObject data) throws JSONException {
        // The top-level flag comes from the caller's context, while each field reads through the
        // child context. All five keys are optional with a null default.
        boolean topLevel = context.isTopLevel();
        JsonContext2 minimalContext = Ensure.childContext(context);
        return new JsonPayloadFive(JsonPropertyReader.readOptionalList(minimalContext, data, "background", topLevel, null, this.components.backgroundCodec), JsonPropertyReader.readOptionalField(minimalContext, data, "border", topLevel, null, this.components.borderCodec), JsonPropertyReader.readOptionalField(minimalContext, data, "next_focus_ids", topLevel, null, this.components.nextFocusIdsCodec), JsonPropertyReader.readOptionalList(minimalContext, data, "on_blur", topLevel, null, this.components.actionCodec), JsonPropertyReader.readOptionalList(minimalContext, data, "on_focus", topLevel, null, this.components.actionCodec));
    }
}
