package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served, and there is no Firebase
 * backend here). Nothing is ever fetched: every value is the in-app default set through
 * setDefaults (source DEFAULT), or an empty static value (source STATIC) for unknown keys, which
 * is what the real client answers before its first successful fetch.
 */
public final class RemoteConfig {
    public static final byte SOURCE_STATIC = 0;
    public static final byte SOURCE_DEFAULT = 1;

    private static RemoteConfig instance;

    /** Runs the client's background work, as the real client's executor does. */
    public final Executor executor;
    public final UpdateListeners updateListeners = new UpdateListeners();
    public volatile RemoteConfigSettings settings;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    private RemoteConfig() {
        ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "remote-config");
            thread.setDaemon(true);
            return thread;
        });
        this.executor = service;
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Values are kept as strings, as the real client stores them; byte arrays are read as UTF-8. */
    public void setDefaults(Map<String, ?> values) {
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == null || value == null) {
                continue;
            }
            defaults.put(entry.getKey(), value instanceof byte[]
                    ? new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8)
                    : value.toString());
        }
    }

    public void setConfigSettings(RemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** No backend is reachable, so nothing new is activated. */
    public boolean fetchAndActivate() {
        return false;
    }

    public RemoteValue getValue(String key) {
        String value = defaults.get(key);
        return value != null ? new RemoteValue(value, SOURCE_DEFAULT) : new RemoteValue("", SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    /**
     * The fetched and the activated config (the real client's two config caches). Nothing is
     * ever fetched, so both hold no config.
     */
    public final ConfigCache fetchedConfigs = new ConfigCache();
    public final ConfigCache activatedConfigs = new ConfigCache();

    public static final class ConfigCache {
        /** The cached config, as a finished task; null here, as nothing was ever stored. */
        public com.google.android.gms.tasks.Task<Object> get() {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    /** The real-time config update listeners. */
    public static final class UpdateListeners {
        public final LinkedHashSet<Object> listeners = new LinkedHashSet<>();

        /**
         * The real client opens its update stream here; with no backend there is no stream, so
         * the listeners are kept and never called.
         */
        public void notifyChanged() {
        }
    }
}
