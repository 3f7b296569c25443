package unnamed;

import java.util.LinkedHashMap;

/**
 * A storage of an HWP file's compound storage: its entries by name.
 */
public final class StorageDirectory extends StorageEntry {
    public final LinkedHashMap<String, StorageEntry> entries = new LinkedHashMap<>();

    public StorageDirectory(String name) {
        super(name);
    }

    public StorageEntry getEntry(String name) {
        return this.entries.get(name);
    }
}
