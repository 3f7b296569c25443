/*
 * Reads and writes the JSON form of a scroll_to action template. It covers three optional fields:
 * animated, destination and id. The destination is delegated to the component's scroll destination
 * parser. parse starts with no template, while parseScrollTo can take a template whose values each
 * field falls back to.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScrollToParser implements JsonParser, JsonParser2 {
    public final ContentOwner component;

    public ScrollToParser(ContentOwner component) {
        this.component = component;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject data) throws JSONException {
        // With no template, fields missing from the JSON have no inherited value.
        return parseScrollTo(context, null, data);
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        return serializeScrollTo(context, (ScrollToTemplate) value);
    }

    public final ScrollToTemplate parseScrollTo(JsonContext2 context, ScrollToTemplate template, JSONObject data) throws JSONException {
        // Fails with NullPointerException on a null context before any field is read.
        context.getClass();
        boolean allowOverride = context.allowPropertyOverride();
        // Fields are read through a child context, not the caller's.
        JsonContext2 childContext = ContextUtils.childContext(context);
        return new ScrollToTemplate(
                AdSizeFactory.readOptionalExpression(childContext, data, "animated", ColorKeys.BOOLEAN, allowOverride, template != null ? template.animated : null, FloatRange.ANY_TO_BOOLEAN, ScrollToDefaults.ANIMATED),
                AdSizeFactory.readOptionalField(childContext, data, "destination", allowOverride, template != null ? template.destination : null, component.scrollDestinationParser),
                AdSizeFactory.readOptionalTypedExpression(childContext, data, "id", ColorKeys.STRING, allowOverride, template != null ? template.id : null));
    }

    public final JSONObject serializeScrollTo(JsonContext2 context, ScrollToTemplate value) {
        context.getClass();
        // A null value fails here, before an empty JSON object is created.
        value.getClass();
        JSONObject json = new JSONObject();
        AdSizeFactory.writeExpression(context, json, "animated", value.animated);
        AdSizeFactory.writeField(context, json, "destination", value.destination, component.scrollDestinationParser);
        AdSizeFactory.writeExpression(context, json, "id", value.id);
        // The constant type field is added last. It is not read by parseScrollTo.
        ErrorReporter2.writeConstant(context, json, "type", "scroll_to");
        return json;
    }
}
