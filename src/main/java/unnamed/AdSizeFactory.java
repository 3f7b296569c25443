/*
 * Serves as an abstract base whose subclasses carry a kind byte and a name, and as a holder of
 * static helpers. The precondition helpers throw at once on a bad argument and otherwise hand the
 * argument back, so they can wrap an expression inline. The alpha helpers choose between
 * transition alpha and plain alpha by API level. The many JSON read and write methods hold no
 * logic of their own: each forwards to a JsonPropertyReader reader or writer and fills in null for
 * a converter or validator its signature lacks, so choosing one name over another never changes
 * the result.
 */
package unnamed;

import org.json.JSONObject;

import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * Merged by the optimiser: the base of the UI kit's stored values (a kind byte and a name), and
 * the precondition checks of the measurement and task code.
 */
public abstract class AdSizeFactory {
    /**
     * Set once by the constructor and never changed; nothing in this class reads it.
     */
    public final byte kind;

    protected AdSizeFactory(byte kind) {
        this.kind = kind;
    }

    /** The stored value's name. */
    public abstract String getName();

    /**
     * The stored value's value as the UI kit's expressions see it; each stored value gives its
     * own (colour and URL values as their text, which is also how they are saved).
     */
    public Object getValue() {
        // A subclass that does not override getValue fails here when the value is asked for,
        // rather than getting null back.
        throw new IllegalStateException("not a stored value");
    }

    // ---- preconditions ----

    public static Object checkNotNull(Object value) {
        // Returns the same reference it was given, so a call such as x = checkNotNull(y) both
        // checks and assigns.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Same as the one-argument form, but the NullPointerException carries the caller's message
     * instead of the fixed text.
     */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Both this and validate hand on to the one-argument checkNotNull, so they throw the same
     * "null reference" exception.
     */
    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    public static Object validate(Object value) {
        return checkNotNull(value);
    }

    /**
     * The IllegalArgumentException carries no message, so the stack trace is the only clue to
     * which condition failed.
     */
    public static void requireTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for both null and "", so a null argument gives
        // IllegalArgumentException here, not NullPointerException. A string of spaces is not empty
        // and passes.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Blocking calls are refused on the main thread. */
    public static void checkNotMainThread(String message) {
        // Looper.myLooper() is null on a thread without a looper, so such threads pass; only a
        // thread whose looper is the main looper throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** The view's transition alpha (its own alpha before API 29). */
    public static void setTransitionAlpha(android.view.View view, float alpha) {
        // Before API 29 the fallback changes the view's real alpha, so getAlpha and anything else
        // that reads it also see the new value.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    /** The view's transition alpha (its own alpha before API 29), as setTransitionAlpha sets it. */
    public static float getTransitionAlpha(android.view.View view) {
        // Uses the same API 29 test as setTransitionAlpha, so a value written by that method reads
        // back unchanged on either side of the check.
        return android.os.Build.VERSION.SDK_INT >= 29 ? view.getTransitionAlpha() : view.getAlpha();
    }

    /** A copy of the array. */
    public static float[] V(float[] values) {
        // Copies the whole array to a new array of the same length, so writes to the copy leave
        // the original alone; a null array throws on values.length.
        return Arrays.copyOf(values, values.length);
    }

    // The UI kit's template property readers and writers, merged here under the names their
    // callers use; they hand on to JsonPropertyReader.

    public static JsonValue readColor(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        // Every eight-argument reader from here on passes its arguments through unchanged to the
        // same expression reader; only the name differs.
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static JsonValue readOptionalExpression(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static JsonValue readExpressionField(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static JsonValue readField(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static JsonValue readOptionalField(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static JsonValue readOptionalExpressionField(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static JsonValue readProperty(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static JsonValue readOptionalField(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent) {
        // The six-argument readers have no converter or validator to pass, so they give null for
        // both, and the value is read as it stands.
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, null, null);
    }

    public static JsonValue readOptionalProperty(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, null, null);
    }

    public static JsonValue readOptionalTypedExpression(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, null, null);
    }

    public static JsonValue readValueField(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, null, null);
    }

    public static JsonValue readOptionalField(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent) {
        // Readers without a type helper go to readValueField instead of the expression reader,
        // again with null converter and validator.
        return JsonPropertyReader.readValueField(context, json, key, overridable, parent, null, null);
    }

    public static JsonValue readString(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent) {
        return JsonPropertyReader.readValueField(context, json, key, overridable, parent, null, null);
    }

    public static JsonValue readValue(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readValueField(context, json, key, overridable, parent, converter, validator);
    }

    public static JsonValue readObject(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Object parser) {
        // The forms that take a parser object read a nested object through readOptionalField;
        // readListField further down sends the same arguments to readOptionalList.
        return JsonPropertyReader.readOptionalField(context, json, key, overridable, parent, parser);
    }

    public static JsonValue readOptionalObject(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Object parser) {
        return JsonPropertyReader.readOptionalField(context, json, key, overridable, parent, parser);
    }

    public static JsonValue readOptionalField(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Object parser) {
        return JsonPropertyReader.readOptionalField(context, json, key, overridable, parent, parser);
    }

    public static JsonValue readField(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Object parser) {
        return JsonPropertyReader.readOptionalField(context, json, key, overridable, parent, parser);
    }

    public static JsonValue readListField(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Object parser) {
        return JsonPropertyReader.readOptionalList(context, json, key, overridable, parent, parser);
    }

    /** A property's "$key" reference text, or null when it has none. */
    public static String readRawArray(JsonContext2 context, JSONObject json, String key) {
        // Looks up the key with a "$" in front, so for key "color" it reads "$color"; a missing
        // entry gives the null fallback.
        return json.optString("$" + key, null);
    }

    /** A list property given only by reference: the reference, else the parent template's list (null for none). */
    public static JsonValue readOptionalList(boolean overridable, String reference, JsonValue parent) {
        // A reference, when present, always wins over the parent's list; with no reference and no
        // parent the result is null.
        return reference != null ? new JsonPropertyReader.Reference(reference) : parent;
    }

    public static JsonValue readExpression(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent) {
        // Only readExpression goes to JsonPropertyReader.readOptional; the other five-argument
        // forms go to readValueField.
        return JsonPropertyReader.readOptional(context, json, key, overridable, parent);
    }

    public static JsonValue readField(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readValueField(context, json, key, overridable, parent, converter, validator);
    }

    /** As readField, the value checked by a pattern validator (a text value that must match in full). */
    public static JsonValue readField(JsonContext2 context, JSONObject json, String key, boolean overridable, JsonValue parent, Transform2 converter, Validator validator) {
        // The pattern Validator is wrapped as a list validator by casting each value to String, so
        // a value of any other type fails the cast with ClassCastException when it is checked.
        return JsonPropertyReader.readValueField(context, json, key, overridable, parent, converter, value -> validator.isValid((String) value));
    }

    public static void writeList(JsonContext2 context, JSONObject json, String key, JsonValue field, Object serializer) {
        // Lists are written through writeList with the caller's serializer; writeListField below
        // does exactly the same.
        JsonPropertyReader.writeList(context, json, key, field, serializer);
    }

    public static void putValue(JsonValue field, Transform2 converter, JsonContext2 context, String key, JSONObject json) {
        // The caller's arguments come in the order field, converter, context, key, json and are
        // reordered here into the writer's order context, json, key, field, converter; the other
        // converter-taking writers below do the same.
        JsonPropertyReader.writeValueField(context, json, key, field, converter);
    }

    public static JsonValue readBool(JsonContext2 context, JSONObject json, String key, ValueMapper typeHelper, boolean overridable, JsonValue parent, Transform2 converter, ListValidator validator) {
        return JsonPropertyReader.readExpressionField(context, json, key, typeHelper, overridable, parent, converter, validator);
    }

    public static void writeBool(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        // Writers without a converter pass null, so the field's value is written without
        // conversion.
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeColor(JsonValue field, Transform2 converter, JsonContext2 context, String key, JSONObject json) {
        JsonPropertyReader.writeValueField(context, json, key, field, converter);
    }

    public static void writeField(JsonValue field, Transform2 converter, JsonContext2 context, String key, JSONObject json) {
        JsonPropertyReader.writeValueField(context, json, key, field, converter);
    }

    public static void writeConvertedExpression(JsonValue field, Transform2 converter, JsonContext2 context, String key, JSONObject json) {
        JsonPropertyReader.writeValueField(context, json, key, field, converter);
    }

    public static void writeConvertedField(JsonValue field, Transform2 converter, JsonContext2 context, String key, JSONObject json) {
        JsonPropertyReader.writeValueField(context, json, key, field, converter);
    }

    public static void writeProperty(JsonValue field, Transform2 converter, JsonContext2 context, String key, JSONObject json) {
        JsonPropertyReader.writeValueField(context, json, key, field, converter);
    }

    public static void putJsonField(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeValue(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeExpressionField(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeField(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeString(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeExpression(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeOptionalProperty(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeProperty(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeField(JsonContext2 context, JSONObject json, String key, JsonValue field, Object serializer) {
        // Forms that take a serializer object write a nested object through writeField rather than
        // writeValueField.
        JsonPropertyReader.writeField(context, json, key, field, serializer);
    }

    public static void writeObject(JsonContext2 context, JSONObject json, String key, JsonValue field, Object serializer) {
        JsonPropertyReader.writeField(context, json, key, field, serializer);
    }

    public static void writeValueField(JsonContext2 context, JSONObject json, String key, JsonValue field) {
        JsonPropertyReader.writeValueField(context, json, key, field, null);
    }

    public static void writeListField(JsonContext2 context, JSONObject json, String key, JsonValue field, Object serializer) {
        JsonPropertyReader.writeList(context, json, key, field, serializer);
    }

    public static void writeFieldWithConverter(JsonValue field, Transform2 converter, JsonContext2 context, String key, JSONObject json) {
        // The last converter-taking writer, with the same argument reordering as putValue.
        JsonPropertyReader.writeValueField(context, json, key, field, converter);
    }
}
