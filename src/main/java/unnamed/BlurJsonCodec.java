/*
 * Converts a blur setting to and from JSON with a single integer "radius"; serialize also writes
 * "type" as "blur". The static parse can take an existing BlurConfig, whose radius is passed to
 * the field reader together with the context's override flag. The interface methods delegate:
 * parse with no template, and serialize after casting its argument.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class BlurJsonCodec implements JsonParser2, JsonParser {
    public static BlurConfig parse(JsonContext2 jsonContext, BlurConfig blurConfig, JSONObject jSONObject) throws JSONException {
        boolean allowOverride = jsonContext.allowPropertyOverride();
        // The override flag is read from the given context before the field is read through the
        // derived child context.
        JsonContext2 restrictedContext = Ensure.childContext(jsonContext);
        return new BlurConfig(AdSizeFactory.readOptionalField(restrictedContext, jSONObject, "radius", ColorKeys.INTEGER, allowOverride, blurConfig != null ? blurConfig.radius : null, FloatRange.NUMBER_TO_INT, ResourceUtils.VALIDATOR));
    }

    public static JSONObject serialize(JsonContext2 jsonContext, BlurConfig blurConfig) {
        JSONObject jSONObject = new JSONObject();
        AdSizeFactory.writeField(jsonContext, jSONObject, "radius", blurConfig.radius);
        ErrorReporter2.writeValue(jsonContext, jSONObject, "type", "blur");
        return jSONObject;
    }

    @Override
    public final JsonConvertible parse(JsonContext2 jsonContext, JSONObject jSONObject) throws JSONException {
        return parse(jsonContext, null, jSONObject);
    }

    @Override
    public final JSONObject serialize(JsonContext2 jsonContext, Object obj) {
        return serialize(jsonContext, (BlurConfig) obj);
    }
}
