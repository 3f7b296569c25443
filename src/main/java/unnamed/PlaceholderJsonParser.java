/*
 * Reads and writes PlaceholderSpec objects as JSON with three string expression fields: key,
 * placeholder and regex. parse reads key with readExpression and its validator, and reads the
 * other two with readOptionalExpression. toJsonObject writes all three back through
 * DynamicValueParser.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaceholderJsonParser implements JsonParser2, JsonParser {
    public static JSONObject toJsonObject(JsonContext2 context, PlaceholderSpec value) {
        context.getClass();
        value.getClass();
        JSONObject json = new JSONObject();
        DynamicValueParser.writeExpression(context, json, "key", value.key);
        DynamicValueParser.writeExpression(context, json, "placeholder", value.placeholder);
        DynamicValueParser.writeExpression(context, json, "regex", value.regex);
        return json;
    }

    @Override
    public final Object parse(JsonContext2 context, JSONObject json) throws JSONException {
        context.getClass();
        ValueTypeCheck converter = ColorKeys.STRING;
        Animatable2 key = DynamicValueParser.readExpression(context, json, "key", converter, JsonNullable.TYPE_STRING, PlaceholderDefaults.KEY_VALIDATOR);
        Animatable2 defaultPlaceholder = PlaceholderDefaults.PLACEHOLDER;
        Animatable2 placeholder = DynamicValueParser.readOptionalExpression(context, json, "placeholder", converter, JsonNullable.TYPE_STRING, PlaceholderDefaults.PLACEHOLDER_VALIDATOR, defaultPlaceholder);
        // Applies the default placeholder again if the optional read returns null despite being
        // given that default.
        if (placeholder == null) {
            placeholder = defaultPlaceholder;
        }
        // regex has no default and accepts any string through ANY_VALID, so it can be null in the
        // result.
        Animatable2 regex = DynamicValueParser.readOptionalExpression(context, json, "regex", converter, JsonNullable.TYPE_STRING, JsonNullable.ANY_VALID, null);
        return new PlaceholderSpec(key, placeholder, regex);
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object value) {
        // Objects that are not a PlaceholderSpec fail this cast with ClassCastException.
        return toJsonObject(context, (PlaceholderSpec) value);
    }
}
