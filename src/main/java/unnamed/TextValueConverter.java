/*
 * Converts TextValue objects to and from JSON. Parsing reads an optional value field through a
 * child context and can take a parent value; serialization writes a text type tag and the value.
 * The interface methods delegate to the two static helpers.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextValueConverter implements JsonSerializer2, JsonParser {
    public static TextValue parseValue(JsonContext2 context, TextValue parent, JSONObject json) throws JSONException {

        // Read from the incoming context before the child context is derived, so the override flag
        // reflects the caller's level.
        boolean topLevel = context.isOverrideAllowed();
        JsonContext2 localContext = Ensure.childContext(context);
        // The parent's value, or null when there is no parent, goes to the reader; parse always
        // passes a null parent.
        TextValue textValue = new TextValue(JsonPropertyReader.readOptionalField(localContext, json, "value", ColorKeys.STRING, topLevel, parent != null ? parent.value : null));
        return textValue;
    }

    public static JSONObject serializeValue(JsonContext2 context, TextValue value) {

        JSONObject json = new JSONObject();

        ErrorReporter.writeValue(context, json, "type", "text");
        JsonPropertyReader.writeField(context, json, "value", value.value);
        return json;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 context, JSONObject json) throws JSONException {
        return parseValue(context, (TextValue) null, json);
    }

    @Override
    public final JSONObject serialize(JsonContext2 context, Object object) {
        TextValue textValue = (TextValue) object;
        // The object must be a TextValue, or the cast throws ClassCastException.
        return serializeValue(context, textValue);
    }
}
