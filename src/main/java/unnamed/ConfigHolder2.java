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

    public void post(Runnable task) {
    }

    public void reset() {
    }
}
