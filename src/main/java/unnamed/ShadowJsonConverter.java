/*
 * Converts shadow settings between JSON and ShadowTemplate. parse reads four optional fields into
 * a new ShadowTemplate: alpha as a double, blur as an integer, color from a string, and offset as
 * a nested object through the point parser of the ContentOwner. serialize casts its argument and
 * passes it to writeShadow, which writes the same four keys back using the same point parser for
 * offset.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShadowJsonConverter implements JsonParser2, JsonParser {
    public final ContentOwner converterContext;

    public ShadowJsonConverter(ContentOwner converterContext) {
        super();
        this.converterContext = converterContext;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
        // The override flag comes from the incoming context before the child context is made, and
        // the same flag is passed to every field read.
        boolean allowOverride = context.isOverrideAllowed();
        JsonContext2 context2 = ContextUtils.childContext(context);
        // Each reader gets the key, a type tag, the override flag, null, a converter and a
        // validator. Alpha and blur each have their own validator, while color uses the shared
        // default one.
        return new ShadowTemplate(
                AdSizeFactory.readOptionalField(context2, json, "alpha", ColorKeys.DOUBLE, allowOverride, null, FloatRange.NUMBER_TO_DOUBLE, DefaultValues5.DEFAULT_START),
                AdSizeFactory.readOptionalField(context2, json, "blur", ColorKeys.INTEGER, allowOverride, null, FloatRange.NUMBER_TO_INT, DefaultValues5.DEFAULT_END),
                AdSizeFactory.readOptionalField(context2, json, "color", ColorKeys.COLOR, allowOverride, null, FloatRange.STRING_TO_COLOR, JsonNullable.DEFAULT_VALIDATOR),
                AdSizeFactory.readOptionalObject(context2, json, "offset", allowOverride, null, this.converterContext.pointParser)
        );
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // A value that is not a ShadowTemplate throws ClassCastException here.
        return this.writeShadow(context, ((ShadowTemplate)value));
    }

    public final JSONObject writeShadow(JsonContext2 context, ShadowTemplate value) {
        JSONObject json = new JSONObject();
        AdSizeFactory.writeField(context, json, "alpha", value.alpha);
        AdSizeFactory.writeField(context, json, "blur", value.blur);
        // Color is converted back to a string first, while alpha and blur are written as stored.
        AdSizeFactory.writeConvertedField(value.color, FloatRange.COLOR_TO_STRING, context, "color", json);
        // offset is written through the same point parser that parse uses to read it, so the
        // nested object keeps one format both ways.
        AdSizeFactory.writeObject(context, json, "offset", value.offset, this.converterContext.pointParser);
        return json;
    }
}
