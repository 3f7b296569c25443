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
}
