package unnamed;

import java.io.Closeable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The closer's fallback when Throwable.addSuppressed is not available: the later exception is
 * only logged, the first one is thrown.
 */
public enum NoOpSuppressor implements CloseSuppressor {
    INSTANCE;

    @Override
    public void suppress(Closeable closeable, Throwable primary, Throwable suppressed) {
        Logger.getLogger(ResourceCloser.class.getName())
                .log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
    }
}
