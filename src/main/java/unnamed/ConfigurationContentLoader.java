/*
 * Reads key/value pairs from a ContentResolver URI once and serves them from a cache. The static
 * instances map keeps one loader per URI. getInstance creates and registers a loader, loadValues
 * fills cachedValues under double-checked locking, and getValue looks keys up in that map. The
 * content observer is registered at construction, and clearInstances unregisters it and empties
 * the registry.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ConfigurationContentLoader implements FlagSource {
    public static final ArrayMap instances = new ArrayMap(0);
    public static final String[] PROJECTION = {"key", "value"};
    /**
     * Volatile so that the unlocked first read in loadValues sees a map published by another
     * thread; null means not loaded.
     */
    public volatile Map cachedValues;
    /**
     * Field initializers run before the constructor body, so registerContentObserver receives a
     * non-null observer.
     */
    public final MediaStoreObserver observer = new MediaStoreObserver(this, (byte) 2);
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    public final ContentResolver resolver;
    public final Uri uri;
    public final Runnable onChange;

    public ConfigurationContentLoader(ContentResolver resolver, Uri uri, Runnable onChange) {
        resolver.getClass();
        uri.getClass();
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        // A SecurityException here propagates to getInstance, which then returns null and stores
        // nothing.
        resolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * The class-level lock makes lookup and creation atomic, so concurrent callers for one Uri
     * share a single loader. Once a loader exists, the resolver and onChange passed by later calls
     * are ignored.
     */
    public static ConfigurationContentLoader getInstance(ContentResolver resolver, Uri uri, Runnable onChange) {
        ConfigurationContentLoader configurationContentLoader;
        synchronized (ConfigurationContentLoader.class) {
            configurationContentLoader = (ConfigurationContentLoader) instances.get(uri);
            if (configurationContentLoader == null) {
                try {
                    configurationContentLoader = new ConfigurationContentLoader(resolver, uri, onChange);
                } catch (SecurityException e) {
                    return null;
                }
                try {
                    instances.put(uri, configurationContentLoader);
                } catch (SecurityException e) {
                }
            }
        }
        return configurationContentLoader;
    }

    public static synchronized void clearInstances() {
        for (ConfigurationContentLoader configurationContentLoader : (Iterable<ConfigurationContentLoader>) (java.util.Collection) instances.values()) {
            configurationContentLoader.resolver.unregisterContentObserver(configurationContentLoader.observer);
        }
        // Clearing after unregistering means the next getInstance for any Uri builds and registers
        // a fresh loader.
        instances.clear();
    }

    public final Map loadValues() {
        Map map = this.cachedValues;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                if (map == null) {
                    // Disk reads are allowed for this thread during the query, and the previous
                    // policy is restored in finally even when the query fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        ProviderQuery providerQuery = new ProviderQuery((byte) 13, false);
                        providerQuery.loader = this;
                        Object result;
                        try {
                            result = providerQuery.execute();
                        } catch (SecurityException e) {
                            // Retry under this process's own identity
                            long clearCallingIdentity = Binder.clearCallingIdentity();
                            try {
                                result = providerQuery.execute();
                            } finally {
                                Binder.restoreCallingIdentity(clearCallingIdentity);
                            }
                        }
                        map = (Map) result;
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.w("ConfigurationContentLdr", "Unable to query ContentProvider, using default values", e);
                        // Failures fall back to an empty map, which is cached like a real result,
                        // so later calls return it without querying again.
                        map = Collections.emptyMap();
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.cachedValues = map;
                }
            }
        }
        // If the query produced null, an empty map is returned and cachedValues stays null, so the
        // next call queries again.
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

    @Override // unnamed.FlagSource
    public final Object getValue(String str) {
        // Values are cast to String; a missing key gives null.
        return (String) loadValues().get(str);
    }
}
