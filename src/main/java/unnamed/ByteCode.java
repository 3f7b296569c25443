package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Throw helpers merged by the optimiser, plus the capture-free result callbacks of launchers
 * whose result the app does not use (the launch itself is what matters).
 */
public final class ByteCode implements ActivityResultCallback, ResultConsumer {
    public final byte kind;

    public ByteCode(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }

    /** Kind 27: the error callback of the gallery preview's image load; the error is logged. */
    @Override
    public void accept(Object result) {
        AppLogger.e((Throwable) result);
    }

    /** Launching with a launcher that is not registered. */
    public static void fail(String a, Object b, String c, Object d, String e) {
        throw new IllegalStateException(a + b + c + d + e);
    }

    public static void r(Object value, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void reportError(StringBuffer message) {
        throw new IllegalStateException(message.toString());
    }
}
