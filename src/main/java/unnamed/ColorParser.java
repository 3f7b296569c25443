/*
 * Deserializer that turns the "color" entry of a JSON object into a ComparableExpression2, using
 * the parse context's config, ColorKeys.COLOR and the color mapper.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorParser implements JsonDeserializer {
	@Override
	public final Object deserialize(JsonContext2 context,
            JsonConvertible template,
            JSONObject json)
            throws JSONException {
        return parseColor(context, (ParseContext) template, json);
    }

    public static ComparableExpression2 parseColor(JsonContext2 context,
            ParseContext parseContext,
            JSONObject json)
            throws JSONException {
    // requireNonNull throws NullPointerException when the helper returns null, so no expression is
    // built around a null color.
    return new ComparableExpression2(Objects.requireNonNull(
            ReaderUtils.optColorWithMapper(context,
                    parseContext.config,
                    json,
                    "color",
                    ColorKeys.COLOR,
                    ColorMappers.COLOR_MAPPER)));
    }
}
