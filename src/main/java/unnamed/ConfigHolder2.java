package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The measurement SDK copy's settings and worker (the copy uses one type for both). No feature
 * is switched on, and posted work is not run: the copy records and sends nothing.
 */
public final class ConfigHolder2 {
    /** Numbers the worker's tasks in the order they are made. */
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);

    public boolean isEnabled(String appId, ConfigKey key) {
        return false;
    }

    /** No server values are fetched, so every flag reads its empty default. */
    public String getStringFlag(String appId, ConfigKey key) {
        return "";
    }

    public long getLongFlag(String appId, ConfigKey key) {
        return 0L;
    }

    public double getDoubleFlag(String appId, ConfigKey key) {
        return 0.0;
    }

    public int readValue(String appId, ConfigKey key) {
        return 0;
    }

    public long readEntry(String appId, ConfigKey key) {
        return 0L;
    }

    private final UserConsentState logger = new UserConsentState();

    public UserConsentState logger() {
        return logger;
    }

    public void post(Runnable task) {
    }

    /** post() under the name other callers use. */
    public void execute(Runnable task) {
        post(task);
    }

    public void reset() {
    }

    /** Checks the caller is on the worker thread; the copy's worker runs nothing, so any thread does. */
    public void checkOnWorkerThread() {
    }

    /** Re-reads the server config; none is fetched by the copy, so there is nothing to reload. */
    public void reload() {
    }

    /** getLongFlag under the name another caller uses. */
    public long getLong(String appId, ConfigKey key) {
        return getLongFlag(appId, key);
    }
}
