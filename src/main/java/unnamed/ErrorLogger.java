package unnamed;

import android.util.Log;

import java.security.GeneralSecurityException;

/**
 * Two things the recovered sources call ErrorLogger: the outlined throw helpers of the bundled
 * libraries (static), and the expression evaluator's error sink (DEFAULT logs to logcat).
 */
public class ErrorLogger {
    public static final ErrorLogger DEFAULT = new ErrorLogger();

    /** Logs an evaluation error; the evaluator then falls back to its default value. */
    public void log(Throwable error) {
        Log.w("ErrorLogger", error.getMessage(), error);
    }

    /** A generated message asked for a method it does not have. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    /** A state the caller requires does not hold. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Crypto parameters were refused: raises GeneralSecurityException as the callers' origin did. */
    public static void reportError(String message) {
        ErrorLogger.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    /** Same as reportError. */
    public static void log(String message) {
        reportError(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
