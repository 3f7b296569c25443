/*
 * A Callable returning what the config file storage reads, so the read can run on whatever
 * executor takes it; call never consults kind.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Kind 0: reads the stored remote-config container. */
public final class StorageTask implements Callable {
    public final ConfigFileStorage storage;
    public final byte kind;

    public StorageTask(ConfigFileStorage storage, byte kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return this.storage.read();
    }
}
