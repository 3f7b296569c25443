package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionReason;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

/**
 * Helpers merged by the optimiser. Most are the UI kit's JSON property readers and writers: an
 * object or list property read with a parser (JsonParser, often behind a Lazy) or written with a
 * serializer (JsonParser2), and plain values put under a key. Optional reads log a bad value to
 * the context's logger and go on without it; required reads throw ParsingException. The rest: a
 * view-error report, a null check, a hash smear and a layout-direction test.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    // ---- reading ----

    /** An optional object property; null when it is absent or does not parse. */
    public static Object parseObject(JsonContext2 context, JSONObject json, String key, Object parser) {
        JSONObject value = json.optJSONObject(key);
        if (value == null) {
            return null;
        }
        try {
            return parserOf(parser).parse(context, value);
        } catch (JSONException | RuntimeException e) {
            context.getLogger().logError(e instanceof ParsingException ? (ParsingException) e : invalid(json, key, e));
            return null;
        }
    }

    public static Object readOptional(JsonContext2 context, JSONObject json, String key, Object parser) {
        return parseObject(context, json, key, parser);
    }

    /** A required object property. */
    public static Object readField(JsonContext2 context, JSONObject json, String key, Object parser) {
        JSONObject value = json.optJSONObject(key);
        if (value == null) {
            throw json.has(key) ? invalid(json, key, null) : missing(json, key);
        }
        try {
            return parserOf(parser).parse(context, value);
        } catch (JSONException e) {
            throw invalid(json, key, e);
        }
    }

    /** An optional list of objects; items that do not parse are logged and left out. */
    public static List parseList(JsonContext2 context, JSONObject json, String key, Object parser) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? null : parseItems(context, json, key, array, parserOf(parser));
    }

    /** A required list of objects. */
    public static List readList(JsonContext2 context, JSONObject json, String key, Object parser) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            throw json.has(key) ? invalid(json, key, null) : missing(json, key);
        }
        return parseItems(context, json, key, array, parserOf(parser));
    }

    /** A required list of objects that the validator must accept (e.g. not empty). */
    public static List parseRequiredList(JsonContext2 context, JSONObject json, String key, Object parser,
                                         ValueCheck validator) {
        List list = readList(context, json, key, parser);
        if (!validator.isValid(list)) {
            throw invalid(json, key, null);
        }
        return list;
    }

    /** An optional list of plain values; absent gives an empty list, a rejected list is logged. */
    public static List parseListOrEmpty(JsonContext2 context, JSONObject json, String key, ValueCheck validator) {
        List list = parseListOrDefault(context, json, key, validator);
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * An optional list of transition triggers (its only use); null where it is absent or the
     * validator rejects it. Names are turned into TransitionTriggerData, as the serializers read
     * them; an unknown name is logged and skipped.
     */
    public static List parseListOrDefault(JsonContext2 context, JSONObject json, String key, ValueCheck validator) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        List list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null || item == JSONObject.NULL) {
                continue;
            }
            TransitionTriggerData trigger = TransitionTriggerData.fromString(String.valueOf(item));
            if (trigger == null) {
                context.getLogger().logError(JsonErrors.invalidValue(json, key, item));
            } else {
                list.add(trigger);
            }
        }
        if (!validator.isValid(list)) {
            context.getLogger().logError(invalid(json, key, null));
            return null;
        }
        return list;
    }

    /** The "type" of an entity, which every polymorphic property carries. */
    public static String readType(JSONObject json) {
        String type = json.optString("type", null);
        if (type == null) {
            throw missing(json, "type");
        }
        return type;
    }

    /** The optional "type" (null when absent), for kinds that have a default type. */
    public static String readType(JsonContext2 context, JSONObject json) {
        return json.optString("type", null);
    }

    public static String getType(JSONObject json) {
        return readType(json);
    }

    public static String readTypeName(JSONObject json) {
        return readType(json);
    }

    private static List parseItems(JsonContext2 context, JSONObject json, String key, JSONArray array, JsonParser parser) {
        List list = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            try {
                list.add(parser.parse(context, item));
            } catch (JSONException | RuntimeException e) {
                context.getLogger().logError(e instanceof ParsingException ? (ParsingException) e : invalid(json, key, e));
            }
        }
        return list;
    }

    private static JsonParser parserOf(Object parser) {
        return (JsonParser) (parser instanceof Lazy ? ((Lazy) parser).getValue() : parser);
    }

    private static ParsingException missing(JSONObject json, String key) {
        return new ParsingException(ParsingExceptionReason.MISSING_VALUE, "Value for key '" + key + "' is missing",
                null, json, null, 0);
    }

    private static ParsingException invalid(JSONObject json, String key, Throwable cause) {
        return new ParsingException(ParsingExceptionReason.INVALID_VALUE, "Value for key '" + key + "' is not valid",
                cause, json, null, 0);
    }

    // ---- writing ----

    /** An object property written with its serializer; nothing is written for null. */
    public static void putObject(JsonContext2 context, JSONObject json, String key, Object value, Object serializer) {
        if (value != null) {
            put(json, key, serializerOf(serializer).serialize(context, value));
        }
    }

    public static void writeObject(JsonContext2 context, JSONObject json, String key, Object value, Object serializer) {
        putObject(context, json, key, value, serializer);
    }

    public static void writeField(JsonContext2 context, JSONObject json, String key, Object value, Object serializer) {
        putObject(context, json, key, value, serializer);
    }

    public static void writeOptional(JsonContext2 context, JSONObject json, String key, Object value, Object serializer) {
        putObject(context, json, key, value, serializer);
    }

    public static void putSerialized(JsonContext2 context, JSONObject json, String key, Object value, Object serializer) {
        putObject(context, json, key, value, serializer);
    }

    /** A list property, each item written with the serializer; nothing is written for null or empty. */
    public static void putList(JsonContext2 context, JSONObject json, String key, List values, Object serializer) {
        if (values == null || values.isEmpty()) {
            return;
        }
        JsonParser2 itemSerializer = serializerOf(serializer);
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(itemSerializer.serialize(context, value));
        }
        put(json, key, array);
    }

    public static void writeList(JsonContext2 context, JSONObject json, String key, List values, Object serializer) {
        putList(context, json, key, values, serializer);
    }

    /** A plain value (a string, number, boolean, JSON) under key; nothing is written for null. */
    public static void put(JsonContext2 context, JSONObject json, String key, Object value) {
        if (value != null) {
            put(json, key, value);
        }
    }

    public static void putValue(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void putField(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void putString(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void putConstant(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void writeValue(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void writeString(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void writeConstant(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void writeStringField(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void writeStringValue(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    public static void writeField(JsonContext2 context, JSONObject json, String key, Object value) {
        put(context, json, key, value);
    }

    private static JsonParser2 serializerOf(Object serializer) {
        return (JsonParser2) (serializer instanceof Lazy ? ((Lazy) serializer).getValue() : serializer);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // Only a non-finite number gets here.
            throw new IllegalArgumentException("Can't write '" + key + "'", e);
        }
    }

    // ---- the rest ----

    /** An error of a bound UI-kit view goes to that view's error log. */
    public static void report(AttachableView view, Throwable error) {
        ErrorReporter.reportError(view, error);
    }

    public static void reportError(AttachableView view, Throwable error) {
        ErrorReporter.reportError(view, error);
    }

    public static Object checkNotNull(Object value) {
        return checkNotNull(value, "Argument must not be null");
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The compact hash tables' smeared hash of a key (null hashes to 0). */
    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (h * 0xcc9e2d51L), 15));
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Ends a message intent's wakeful handling. Messages here are not delivered under a wake
     * lock, so there is none to release.
     */
    public static void completeIntent(Intent intent) {
    }
}
