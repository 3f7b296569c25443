package unnamed;

import android.util.Log;
import android.view.View;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import java.io.EOFException;

/**
 * The optimiser's outlined "throw" helpers (one per exception type, each called from many
 * classes), merged with a few capture-free lambdas picked by kind:
 * 6, 8: window-insets listeners that pad the view by the system bars (edge-to-edge on API 34+);
 * 14: the camera screen's gallery-picker result callback (the picked images are read when the
 * screen resumes, so the callback itself has nothing to do);
 * 17-20: the ChaCha20-Poly1305 key (de)serializers of the bundled Tink copy, whose entry types
 * are not in the tree; they are not served here.
 */
public final class Logger2 implements OnApplyWindowInsetsListener, ActivityResultCallback<Object> {
    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void onActivityResult(Object result) {
    }

    // --- IllegalStateException ---

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(long value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void v(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwError(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void logClosed(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportCheckFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    /** A missing platform algorithm is logged; the caller carries on with its fallback. */
    public static void logError(String message, Throwable cause) {
        Log.w("Logger2", message, cause);
    }

    // --- IllegalArgumentException ---

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithValue(long value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    // --- other types ---

    public static void reportUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void reportError(Throwable cause) {
        throw new AssertionError(cause);
    }

    public static void throwAssertion(Throwable cause) {
        throw new AssertionError(cause);
    }

    public static void reportEndOfFile() throws EOFException {
        throw new EOFException();
    }
}
