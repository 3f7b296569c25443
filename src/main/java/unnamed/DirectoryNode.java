package unnamed;

import java.util.LinkedHashMap;

/** A storage of a compound file: its entries by name. */
public final class DirectoryNode extends FileSystemEntry {
    private final LinkedHashMap<String, FileSystemEntry> entries = new LinkedHashMap<>();
    public byte[] storageClsid;

    public DirectoryNode(String name, DirectoryNode parent) {
        super(name, parent);
    }

    /** The entry with this name, or null; callers tell storages from streams by type. */
    public FileSystemEntry getEntry(String name) {
        return entries.get(name);
    }

    public void setStorageClsid(byte[] clsid) {
        storageClsid = clsid;
    }

    void add(FileSystemEntry entry) {
        entries.put(entry.name, entry);
    }
}
