/*
 * Deserializer that reads the "value" field of a JSON object into a SetValue, passing the
 * template's value and a string-to-URI mapper to the reader.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueParser implements JsonDeserializer {
    /**
     * requireNonNull throws NullPointerException when the reader returns null, so a SetValue is
     * never built around a null value.
     */
    public static SetValue parseValue(JsonContext2 context, ValueTemplate template, JSONObject json) throws JSONException {
        return new SetValue(Objects.requireNonNull(ReaderUtils.optColorWithMapper(context, template.value, json, "value", ColorKeys.URI, FloatRange.STRING_TO_URI)));
    }

    @Override
    public final Object deserialize(JsonContext2 context, JsonConvertible source, JSONObject json) throws JSONException {
        return parseValue(context, (ValueTemplate) source, json);
    }
}
