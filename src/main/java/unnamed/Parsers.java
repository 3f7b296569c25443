package unnamed;

import org.json.JSONObject;

/** The template property resolvers ActionResolver calls: a plain value and an expression, both required. */
public final class Parsers {
    private Parsers() {
    }

    /** A required plain value (not an expression), found as DynamicValueParser finds template properties. */
    public static Object readField(JsonValue field, JSONObject json, String key, ListValidator validator, Object logger) {
        if (!json.has(key)) {
            if (field instanceof JsonPropertyReader.Value) {
                return ((JsonPropertyReader.Value) field).value;
            }
            if (field instanceof JsonPropertyReader.Reference) {
                key = ((JsonPropertyReader.Reference) field).reference;
            }
        }
        Object value = json.opt(key);
        if (value == null || value == JSONObject.NULL) {
            throw JsonErrors.missing(key, json);
        }
        if (!validator.isValid(value)) {
            throw JsonErrors.invalidValue(json, key, value);
        }
        return value;
    }

    /** A required expression of the given type. */
    public static Animatable2 readExpression(JsonContext2 context, JsonValue field, JSONObject json, String key,
            ValueMapper typeHelper) {
        return DynamicValueParser.resolveExpression(context, field, json, key, typeHelper, JsonNullable.NO_CONVERSION,
                JsonNullable.ALWAYS_VALID);
    }
}
