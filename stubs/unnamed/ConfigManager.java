package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the performance SDK's app-start trace singleton: only its "first draw seen" flag. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }
}
