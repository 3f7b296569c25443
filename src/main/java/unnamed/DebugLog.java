package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;
import arr.pdfreader.documentreader.view.activities.scan.ScanSessionManager;
import java.io.File;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

/**
 * The app's debug logging and short user messages (static, the caller or a tag first), merged
 * with the archive reader's per-class logger (instances from {@link DebugLogFactory}) and a few
 * small helpers: the scan session folder, URL text and a map-entry check; and the UI kit's
 * gradient-stop position check (ColorStopJson: 0 to 1).
 */
public final class DebugLog {
    public static final ListValidator VALIDATOR = new Interpolator2((byte) 0);

    private final String tag;

    public DebugLog(String tag) {
        this.tag = tag;
    }

    private static String tagOf(Object source) {
        if (source instanceof String) {
            return (String) source;
        }
        return source == null ? "DebugLog" : source.getClass().getSimpleName();
    }

    // --- the archive reader's logger ---

    public boolean isEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void logMessage(String message) {
        Log.d(tag, message);
    }

    public void logPair(Object first, Object second) {
        Log.d(tag, first + " " + second);
    }

    // --- debug logs: the caller (or a tag) and the message ---

    public static void log(Object source, String message) {
        Log.d(tagOf(source), String.valueOf(message));
    }

    public static void logDebug(Object source, String message) {
        log(source, message);
    }

    public static void debug(Object source, String message) {
        log(source, message);
    }

    public static void logEvent(Object source, String message) {
        log(source, message);
    }

    public static void r(Object source, String message) {
        log(source, message);
    }

    public static void log(String tag, String message, Object source) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logTagged(String tag, String message, Object source) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logEvent(String tag, String message, Object source) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logError(Object source, String message) {
        Log.e(tagOf(source), String.valueOf(message));
    }

    public static void report(Object source, String message) {
        logError(source, message);
    }

    public static void error(Object source, String message) {
        logError(source, message);
    }

    // --- short messages to the user ---

    public static void show(Context context, String message) {
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }

    public static void showError(ViewBinding binding, String message) {
        show(binding.getRoot().getContext(), message);
    }

    // --- the document scanner's session folder ---

    public static File getSessionKey(Context context) {
        return new File(context.getFilesDir(), "scans");
    }

    public static ScanSession getSession(Context context) {
        return ScanSessionManager.loadSession(getSessionKey(context));
    }

    // --- URL text ---

    /** The text as a parsed URL, or null for no text. */
    public static String normalizeUrl(String value) {
        return value == null ? null : Uri.parse(value).toString();
    }

    public static String toUrl(String value) {
        return normalizeUrl(value);
    }

    public static String toUrlString(String value) {
        return normalizeUrl(value);
    }

    /** An immutable map entry takes no null key or value. */
    public static void checkPair(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    // --- unsigned-number serializers: an inline descriptor over the primitive's ---

    /** The inline-class descriptor named name that wraps the primitive serializer's descriptor. */
    public static InlineClassDescriptor inlinePrimitiveDescriptor(KSerializer primitive, String name) {
        return (InlineClassDescriptor) InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitive);
    }

    public static InlineClassDescriptor inlineDescriptor(KSerializer primitive, String name) {
        return inlinePrimitiveDescriptor(primitive, name);
    }
}
