/*
 * Turns a size template plus raw JSON into size data by dispatching on the template's subclass.
 * Each branch fetches its parser from the component through getValue, resolves the template's
 * value against the JSON and wraps the result in the matching data type. A template of any other
 * type goes to Unreachable.raise.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateParser implements JsonDeserializer {

    public final ContentOwner context;

    public TemplateParser(ContentOwner component) {
        this.context = component;
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible template, JSONObject raw) throws JSONException {
        return parseTemplate(context, (SizeTemplate) template, raw);
    }

    public final SizeData parseTemplate(JsonContext2 context, SizeTemplate template, JSONObject raw) throws JSONException {
        context.getClass();
        template.getClass();
        // All three arguments must be non-null; getClass() throws NullPointerException otherwise.
        raw.getClass();
        ContentOwner component = this.context;
        // Fixed, match-parent and wrap-content templates map one to one to FixedSizeData,
        // MatchParentSizeData and WrapContentSizeData.
        if (template instanceof FixedSizeTemplate) {
            ConfigHolderParser value = (ConfigHolderParser) component.configHolderParser.getValue();
            ConfigHolder3 config = ((FixedSizeTemplate) template).value;
            value.getClass();
            DefaultValueHolder holder = ConfigHolderParser.resolve(context, config, raw);
            return new FixedSizeData(holder);
        }
        if (template instanceof MatchParentSizeTemplate) {
            MatchParentSizeParser value = (MatchParentSizeParser) component.matchParentSizeParser.getValue();
            MatchParentSpecTemplate config = ((MatchParentSizeTemplate) template).value;
            value.getClass();
            MatchParentSpec result = MatchParentSizeParser.resolve(context, config, raw);
            return new MatchParentSizeData(result);
        }
        if (template instanceof WrapContentSizeTemplate) {
            WrapContentSpec parsedResult = ((WrapContentSizeParser) component.wrapContentSizeParser.getValue()).resolve(context, ((WrapContentSizeTemplate) template).value, raw);
            return new WrapContentSizeData(parsedResult);
        }
        // null is returned only if Unreachable.raise returns.
        Unreachable.raise();
        return null;
    }
}
