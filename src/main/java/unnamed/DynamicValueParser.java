package unnamed;

import com.yandex.div.json.ParsingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes UI-kit properties that may be expressions. A string holding "@{" becomes an
 * expression worked out later by the scope; any other value is converted, type-checked and
 * validated now and kept as a constant.
 */
public final class DynamicValueParser {
    private DynamicValueParser() {
    }

    /** A required property: a missing or bad value throws ParsingException. */
    public static Animatable2 readExpression(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper,
            Transform2 converter, ListValidator validator) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            throw JsonErrors.missing(key, json);
        }
        if (raw instanceof String && ((String) raw).contains("@{")) {
            return new ColorStaticSource(key, (String) raw, converter, validator, typeHelper);
        }
        Object value;
        try {
            value = converter.invoke(raw);
        } catch (ClassCastException e) {
            throw JsonErrors.typeMismatch(json, key, raw);
        } catch (RuntimeException e) {
            throw JsonErrors.invalidValue(json, key, raw, e);
        }
        if (value == null) {
            throw JsonErrors.invalidValue(json, key, raw);
        }
        if (!typeHelper.isValid(value)) {
            throw JsonErrors.typeMismatch(json, key, raw);
        }
        if (!validator.isValid(value)) {
            throw JsonErrors.invalidValue(json, key, raw);
        }
        return new ConstantResult(value);
    }

    /**
     * An optional property: a missing value gives fallback; a bad one is reported to the context's
     * logger and also gives fallback.
     */
    public static Animatable2 readOptionalExpression(JsonContext2 context, JSONObject json, String key,
            ValueMapper typeHelper, Transform2 converter, ListValidator validator, Animatable2 fallback) {
        Object raw = json.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return fallback;
        }
        try {
            return readExpression(context, json, key, typeHelper, converter, validator);
        } catch (ParsingException e) {
            context.getLogger().logError(e);
            return fallback;
        }
    }

    /**
     * A template's optional property: the data's own value under key comes first, then the
     * template's value, then the data under the key the template refers to (JsonPropertyReader's
     * kinds), else fallback.
     */
    public static Animatable2 resolveOptionalExpression(JsonContext2 context, JsonValue field, JSONObject json,
            String key, ValueMapper typeHelper, Transform2 converter, Animatable2 fallback) {
        return resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter,
                JsonNullable.ALWAYS_VALID, fallback);
    }

    /** As resolveOptionalExpression, with the property's validator. */
    public static Animatable2 resolveOptionalValidatedExpression(JsonContext2 context, JsonValue field, JSONObject json,
            String key, ValueMapper typeHelper, Transform2 converter, ListValidator validator, Animatable2 fallback) {
        if (!json.has(key)) {
            if (field instanceof JsonPropertyReader.Value) {
                return (Animatable2) ((JsonPropertyReader.Value) field).value;
            }
            if (field instanceof JsonPropertyReader.Reference) {
                key = ((JsonPropertyReader.Reference) field).reference;
            }
        }
        return readOptionalExpression(context, json, key, typeHelper, converter, validator, fallback);
    }

    /** A template's optional property without converter or default: null when absent. */
    public static Animatable2 resolveOptionalExpression(JsonContext2 context, JsonValue field, JSONObject json,
            String key, ValueMapper typeHelper) {
        return resolveOptionalValidatedExpression(context, field, json, key, typeHelper, JsonNullable.NO_CONVERSION,
                JsonNullable.ALWAYS_VALID, null);
    }

    /** A template's optional property with a converter and no default: null when absent. */
    public static Animatable2 resolveOptionalExpression(JsonContext2 context, JsonValue field, JSONObject json,
            String key, ValueMapper typeHelper, Transform2 converter) {
        return resolveOptionalValidatedExpression(context, field, json, key, typeHelper, converter,
                JsonNullable.ALWAYS_VALID, null);
    }

    /** A template's required property: found as resolveOptionalExpression finds it, else ParsingException. */
    public static Animatable2 resolveExpression(JsonContext2 context, JsonValue field, JSONObject json, String key,
            ValueMapper typeHelper, Transform2 converter, ListValidator validator) {
        if (!json.has(key)) {
            if (field instanceof JsonPropertyReader.Value) {
                return (Animatable2) ((JsonPropertyReader.Value) field).value;
            }
            if (field instanceof JsonPropertyReader.Reference) {
                key = ((JsonPropertyReader.Reference) field).reference;
            }
        }
        return readExpression(context, json, key, typeHelper, converter, validator);
    }

    /** Writes the property under key: an expression as its raw text, a constant as its value. */
    public static void writeExpression(JsonContext2 context, JSONObject json, String key, Animatable2 value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value.getValueSafe());
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
    }
}
