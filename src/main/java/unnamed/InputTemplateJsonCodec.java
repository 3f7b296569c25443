/*
 * Converts InputTemplate to and from a JSONObject with three keys: allow_empty and label_id are
 * handled as expressions and variable as a plain field. Parsing reads each key through a context
 * derived from the caller's, while the top-level flag comes from the caller's own context.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class InputTemplateJsonCodec implements JsonSerializer2, JsonParser {
    public static JSONObject toJson(JsonContext2 context, InputTemplate value) {
        JSONObject json = new JSONObject();
        JsonParser.writeExpression(context, json, "allow_empty", value.firstValue);
        JsonParser.writeExpression(context, json, "label_id", value.secondValue);
        JsonParser.writeField(context, json, "variable", value.thirdValue);
        return json;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject data) throws JSONException {
        // The flag is read before ContextUtils.derive, so it reflects the caller's context rather
        // than the derived one.
        boolean topLevel = context.isTopLevel();
        JsonContext2 parsingEnvironment = ContextUtils.derive(context);
        // Constructor order matches the getters used in toJson: allow_empty, label_id, then
        // variable. allow_empty is read with the BOOLEAN key and the any-to-boolean converter, and
        // label_id with the STRING key and identity conversion.
        return new InputTemplate(
                JsonParser.readExpressionField(parsingEnvironment, data, "allow_empty", ColorKeys.BOOLEAN, topLevel, null, FloatRange.ANY_TO_BOOLEAN, JsonNullable.ALWAYS_VALID),
                JsonParser.readExpressionField(parsingEnvironment, data, "label_id", ColorKeys.STRING, topLevel, null, JsonNullable.IDENTITY, JsonNullable.ALWAYS_VALID),
                JsonParser.readField(parsingEnvironment, data, "variable", topLevel, null, JsonNullable.IDENTITY)
        );
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // value must be an InputTemplate, otherwise the cast throws.
        return toJson(context, (InputTemplate) value);
    }
}
