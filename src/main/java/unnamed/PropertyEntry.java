package unnamed;

import java.util.ArrayList;

/**
 * One 128-byte directory entry of a compound file: a storage (type 1), a stream (type 2) or the
 * root (type 5), with its first block and size; storages list their children.
 */
public class PropertyEntry {
    public String name;
    public int type;
    public final BlockIndex startBlock = new BlockIndex();
    public int size;
    public byte[] storageClsid;
    public final ArrayList<PropertyEntry> children = new ArrayList<>();
    int childIndex;
    int previousIndex;
    int nextIndex;

    /** A block number field of an entry. */
    public static final class BlockIndex {
        public int value;
    }

    public boolean isStorage() {
        return type == 1 || type == 5;
    }

    /** Streams under 4096 bytes live in the small blocks. */
    public boolean usesSmallBlocks() {
        return size < 4096;
    }
}
