/*
 * Converts animator values to and from JSON by choosing a parser from the wrapper type or from the
 * JSON "type" field. Color and number animators go to parsers taken through getValue from the
 * owner given to the constructor. Any other type name is resolved as a template and passed to the
 * custom animator parser. Parsed built-in animators come back wrapped, so serialize can later tell
 * the two kinds apart with instanceof.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorJsonConverter implements JsonSerializer2, JsonParser {
    /**
     * Owner of the three animator parsers; each method's parameter is also named context, so the
     * field is reached through this.context.
     */
    public final ContentOwner context;

    public AnimatorJsonConverter(ContentOwner context) {

        this.context = context;
    }

    public final JSONObject serialize(JsonContext2 context, Object value) {
        return serializeAnimator(context, (WrapperBase) value);
    }

    /**
     * A ProviderWrapper goes to the color parser and a WrapperItem to the number parser; any other
     * subclass reports an unexpected branch and yields null.
     */
    public final JSONObject serializeAnimator(JsonContext2 context, WrapperBase div) {
        if (div instanceof ProviderWrapper) {
            return ((ColorAnimatorParser) this.context.colorAnimatorParser.getValue()).serialize(context, ((ProviderWrapper) div).source);
        } else if (div instanceof WrapperItem) {
            return ((ContentVariant24) this.context.numberAnimatorParser.getValue()).serialize(context, ((WrapperItem) div).source);
        }
        ErrorLogger3.unexpectedBranch();

        return null;
    }

    /**
     * The fixed names "color_animator" and "number_animator" are checked before templates, so a
     * template with either name is never used.
     */
    public final Object parse(JsonContext2 context, JSONObject data) throws JSONException {
        WrapperBase value;

        String type = ErrorReporter.readType(data);
        if (type.equals("color_animator")) {
            value = new ProviderWrapper(((ColorAnimatorParser) this.context.colorAnimatorParser.getValue()).parse(context, data));
        } else if (type.equals("number_animator")) {
            value = new WrapperItem(((ContentVariant24) this.context.numberAnimatorParser.getValue()).parse(context, data));
        } else {
            // A type that resolves to no template, or to one that is not an WrapperBase,
            // fails with an invalid-value error on type.
            JsonConvertible template = context.templates().resolve(type, data);
            WrapperBase animatorTemplate;
            if (template instanceof WrapperBase) {
                animatorTemplate = (WrapperBase) template;
            } else {
                animatorTemplate = null;
            }

            if (animatorTemplate == null) {
                throw JsonErrors.invalidValue(data, "type", type);
            }

            // The result of the custom parser is returned as is, without a ProviderWrapper or
            // WrapperItem around it.
            value = ((CustomAnimatorParser) this.context.customAnimatorParser.getValue()).parseWithTemplate(context, animatorTemplate, data);
        }

        return value;
    }
}
