package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The UI kit's template property readers and writers. A template property (JsonValue) is one of
 * three kinds: a value given in the template (Value), a reference to a key of the data that fills
 * the template in ("$key": Reference), or absent (a bare JsonValue, or the parent template's
 * property when there is one).
 */
public final class JsonPropertyReader {
    private JsonPropertyReader() {
    }

    /** A property given in the template itself. */
    public static final class Value extends JsonValue {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }
    }

    /** A property the template takes from the data under another key. */
    public static final class Reference extends JsonValue {
        public final String reference;

        public Reference(String reference) {
            this.reference = reference;
        }
    }

    /** An optional object property of a template, parsed with parser (a JsonParser or a Lazy of one). */
    public static JsonValue readOptionalField(JsonContext2 context, JSONObject data, String key, boolean overridable,
            JsonValue parent, Object parser) {
        if (data.optJSONObject(key) != null) {
            Object value = ErrorReporter2.readOptional(context, data, key, parser);
            if (value != null) {
                return new Value(value);
            }
        }
        return referenceOrParent(data, key, parent);
    }

    /** An optional list property of a template; items that do not parse are logged and left out. */
    public static JsonValue readOptionalList(JsonContext2 context, JSONObject data, String key, boolean overridable,
            JsonValue parent, Object parser) {
        List list = ErrorReporter2.parseList(context, data, key, parser);
        if (list != null) {
            return new Value(list);
        }
        return referenceOrParent(data, key, parent);
    }

    private static JsonValue referenceOrParent(JSONObject data, String key, JsonValue parent) {
        String reference = data.optString("$" + key, null);
        if (reference != null) {
            return new Reference(reference);
        }
        return parent != null ? parent : new JsonValue();
    }

    /** Writes an object property of a template back: its value, or its reference under "$key". */
    public static void writeField(JsonContext2 context, JSONObject json, String key, JsonValue field, Object serializer) {
        if (field instanceof Value) {
            ErrorReporter2.writeField(context, json, key, ((Value) field).value, serializer);
        } else {
            writeReference(context, json, key, field);
        }
    }

    /** Writes a list property of a template back: its items, or its reference under "$key". */
    public static void writeList(JsonContext2 context, JSONObject json, String key, JsonValue field, Object serializer) {
        if (field instanceof Value) {
            ErrorReporter2.writeList(context, json, key, (List) ((Value) field).value, serializer);
        } else {
            writeReference(context, json, key, field);
        }
    }

    private static void writeReference(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        if (!(field instanceof Reference)) {
            return;
        }
        try {
            json.put("$" + key, ((Reference) field).reference);
        } catch (JSONException e) {
            context.getLogger().logError(e);
        }
    }
    /**
     * An expression property of a template: the value or expression the data holds under key
     * (a bad one is logged), else its "$key" reference or the parent template's property.
     */
    public static JsonValue readExpressionField(JsonContext2 context, JSONObject data, String key, ValueMapper typeHelper,
            boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        Animatable2 value = DynamicValueParser.readOptionalExpression(context, data, key, typeHelper,
                converter != null ? converter : JsonNullable.NO_CONVERSION, validator != null ? validator : JsonNullable.ALWAYS_VALID, null);
        return value != null ? new Value(value) : referenceOrParent(data, key, parent);
    }

    /** A plain (non-expression) property of a template, converted and validated as it is read. */
    public static JsonValue readValueField(JsonContext2 context, JSONObject data, String key, boolean overridable,
            JsonValue parent, Transform2 converter, ListValidator validator) {
        Object value = convert(context, data, key, data.opt(key), converter, validator);
        return value != null ? new Value(value) : referenceOrParent(data, key, parent);
    }

    /** A plain property of a template without converter or check (a url value's name). */
    public static JsonValue readOptional(JsonContext2 context, JSONObject data, String key, boolean overridable, JsonValue parent) {
        return readValueField(context, data, key, overridable, parent, null, null);
    }

    public static JsonValue readOptionalValidated(JsonContext2 context, JSONObject data, String key, boolean overridable,
            JsonValue parent, Transform2 converter, ListValidator validator) {
        return readValueField(context, data, key, overridable, parent, converter, validator);
    }

    public static void writeProperty(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        writeValueField(context, json, key, field, null);
    }

    /**
     * Resolves a plain property of a template against the data that fills it in: the data's own
     * value under key, else the template's value, else the data under the key it refers to; null
     * when none is there or it does not convert.
     */
    public static Object resolveValue(JsonContext2 context, JsonValue field, JSONObject data, String key,
            Transform2 converter, ListValidator validator) {
        if (!data.has(key)) {
            if (field instanceof Value) {
                return ((Value) field).value;
            }
            if (field instanceof Reference) {
                key = ((Reference) field).reference;
            }
        }
        return convert(context, data, key, data.opt(key), converter, validator);
    }

    private static Object convert(JsonContext2 context, JSONObject data, String key, Object raw, Transform2 converter,
            ListValidator validator) {
        if (raw == null || raw == JSONObject.NULL) {
            return null;
        }
        Object value;
        try {
            value = converter != null ? converter.invoke(raw) : raw;
        } catch (RuntimeException e) {
            log(context, JsonErrors.invalidValue(data, key, raw, e));
            return null;
        }
        if (value == null || (validator != null && !validator.isValid(value))) {
            log(context, JsonErrors.invalidValue(data, key, raw));
            return null;
        }
        return value;
    }

    private static void log(JsonContext2 context, Exception e) {
        if (context != null) {
            context.getLogger().logError(e);
        }
    }

    /**
     * Writes a property of a template back: an expression as its text, a constant (through
     * converter when there is one, e.g. a colour as "#AARRGGBB") or plain value as it is, a
     * reference under "$key".
     */
    public static void writeValueField(JsonContext2 context, JSONObject json, String key, JsonValue field,
            Transform2 converter) {
        if (!(field instanceof Value)) {
            writeReference(context, json, key, field);
            return;
        }
        Object value = ((Value) field).value;
        if (value instanceof Animatable2) {
            Animatable2 expression = (Animatable2) value;
            value = expression.getValueSafe();
            if (converter != null && expression instanceof ConstantResult) {
                value = converter.invoke(value);
            }
        } else if (converter != null && value != null) {
            value = converter.invoke(value);
        }
        if (value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            log(context, e);
        }
    }

    public static JsonValue readOptionalExpression(JsonContext2 context, JSONObject data, String key, ValueMapper typeHelper,
            boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return readExpressionField(context, data, key, typeHelper, overridable, parent, converter, validator);
    }

    public static void writeExpression(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        writeValueField(context, json, key, field, null);
    }

    /** An optional expression property of a template without converter or check (TextValueConverter). */
    public static JsonValue readOptionalField(JsonContext2 context, JSONObject data, String key, ValueMapper typeHelper,
            boolean overridable, JsonValue parent) {
        return readExpressionField(context, data, key, typeHelper, overridable, parent, null, null);
    }

    public static void writeField(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        writeValueField(context, json, key, field, null);
    }
}
