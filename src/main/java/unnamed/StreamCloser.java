package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Kotlin's closing step of use {} (close, and keep a close failure as suppressed when a failure
 * is already on its way), with a few other small helpers the optimiser put beside it.
 */
public final class StreamCloser {
    /** Whether the platform's evaluateJavascript is usable; checked once, under this class's lock. */
    public static Boolean evaluateSupported;

    private StreamCloser() {
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) throws Exception {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    public static void close(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    public static void closeWithCause(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    public static void h(AutoCloseable resource, Throwable cause) throws Exception {
        closeSuppressed(resource, cause);
    }

    /** A coroutine dispatcher that runs its work on the given executor. */
    public static CoroutineDispatcher wrap(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** The table of reflective signatures must be complete. */
    public static void check(Object[] entries) {
        for (Object entry : entries) {
            if (entry == null) {
                throw new NullPointerException();
            }
        }
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        int n;
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
