package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers the optimiser pulled out of many classes into one, plus a few small JSON and
 * logging helpers that were merged in with them. Each throwing helper ends its caller's path, so
 * the "return null" after a call is never reached.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    /** Kotlin callers report caught throwables through this. */
    public static final ErrorReporter instance = new ErrorReporter();

    // A view binding found no view for a required id, or a required value was null.

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    /** An index past the end (Kotlin's range checks). */
    public static void reportIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void raiseNull(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void k(String message) {
        throw new NullPointerException(message);
    }

    public static void throwParameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // A failed state or argument check.

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void rtLogger(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // A child index or byte range outside its container.

    public static void fail() {
        throw new IndexOutOfBoundsException();
    }

    public static void reportError() {
        throw new IndexOutOfBoundsException();
    }

    public static void reportNull() {
        throw new IndexOutOfBoundsException();
    }

    public static void reportUnreachable() {
        throw new IndexOutOfBoundsException();
    }

    public static void onMissingChild() {
        throw new IndexOutOfBoundsException();
    }

    /** A "when" over a closed set of kinds met none of them. */
    public static void reportUnexpectedCase() {
        throw new NoWhenBranchMatchedException();
    }

    // Reports that do not end the caller.

    public static void report(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void log(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void report(ErrorCallback callback, Throwable error) {
        callback.invoke(error);
    }

    public static void reportError(AttachableView view, Throwable error) {
        Log.e(TAG, "Error in " + view, error);
    }

    public void report(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    // JSON helpers of the UI kit's serialisers.

    /** The required "type" field of a polymorphic object. */
    public static String readType(JSONObject json) throws JSONException {
        return json.getString("type");
    }

    /** Writes a field unless the value is null; the context is not needed for plain values. */
    public static void writeValue(Object context, JSONObject json, String key, Object value) {
        writeString(context, json, key, value);
    }

    public static void writeString(Object context, JSONObject json, String key, Object value) {
        if (value == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
