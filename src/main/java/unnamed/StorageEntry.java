package unnamed;

/**
 * An entry of an HWP file's compound storage: a stream (StreamEntry) or a storage of entries
 * (StorageDirectory).
 */
public abstract class StorageEntry {
    public final String name;

    public StorageEntry(String name) {
        this.name = name;
    }
}
