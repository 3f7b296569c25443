/*
 * A callable that, when run, writes its config container through the cache's storage and returns
 * null. The kind is stored but call never reads it.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Kind 0: writes a remote-config container to the cache's storage. */
public final class CacheWriteTask implements Callable {
    public final ConfigStorageCache cache;
    public final ConfigContainer config;
    public final byte kind;

    public CacheWriteTask(ConfigStorageCache cache, ConfigContainer config, byte kind) {
        this.cache = cache;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        this.cache.storage.write(this.config);
        return null;
    }
}
