/*
 * Converts action item templates to and from JSON. parse reads the action, actions and text fields
 * through a child context. serializeAction writes the same three keys back. Both action fields use
 * the component's actionParser in each direction.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionSerializer2 implements JsonParser2, JsonParser {

    public final ContentOwner component;

    public ActionSerializer2(ContentOwner component) {
        this.component = component;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject raw) throws JSONException {
        context.getClass();
        // allowOverride comes from the original context and is passed to each field read, while
        // the reads themselves use the child context.
        boolean allowOverride = context.allowsOverride();
        JsonContext2 tempContext = ContextUtils.childContext(context);
        ByteBufferPool component0 = this.component.actionParser;
        return new ActionItemTemplate(
                AdSizeFactory.readField(tempContext, raw, "action", allowOverride, null, component0),
                AdSizeFactory.readListField(tempContext, raw, "actions", allowOverride, null, component0),
                AdSizeFactory.readValueField(tempContext, raw, "text", ColorKeys.STRING, allowOverride, null));
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // Casts value, so anything other than an ActionItemTemplate throws ClassCastException.
        return serializeAction(context, (ActionItemTemplate) value);
    }

    public final JSONObject serializeAction(JsonContext2 context, ActionItemTemplate value) {
        context.getClass();
        value.getClass();
        JSONObject result = new JSONObject();
        // The keys match those read in parse, so a parsed template written back keeps the same
        // field names.
        AdSizeFactory.writeField(context, result, "action", value.action, this.component.actionParser);
        AdSizeFactory.writeListField(context, result, "actions", value.actions, this.component.actionParser);
        AdSizeFactory.writeValueField(context, result, "text", value.text);
        return result;
    }
}
