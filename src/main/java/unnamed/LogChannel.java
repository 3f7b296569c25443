package unnamed;

/**
 * One level (error, warning, debug...) of the measurement SDK copy's logger. The copy records
 * nothing, so messages are dropped.
 */
public final class LogChannel {
    public void log(Object... args) {
    }

    public void logWithValue(Object value, String message) {
    }

    public void logValue(Object value, String message) {
    }

    public void logWith(Object value, String message) {
    }
}
