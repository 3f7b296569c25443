package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * A list of entries. The release build gave one name to a compound file's directory (property)
 * table, whose entries are PropertyEntry by index (null for unused slots), and to a paragraph's
 * text, whose entries are its HwpChar.
 */
public final class EntryTable {
    public final ArrayList entries = new ArrayList();

    /** An empty paragraph text, filled by SectionParser. */
    public EntryTable() {
    }

    /** An empty directory for a header with no blocks. */
    public EntryTable(StorageHeader header) {
    }

    /** Reads the directory chain the header names and links each storage to its children. */
    public EntryTable(StorageHeader header, ChunkedStreamReader blocks) throws IOException {
        for (DataHolder2 block : blocks.fetchBlocks(header.propertyStart, -1)) {
            byte[] data = block.getData();
            for (int offset = 0; offset + 128 <= data.length; offset += 128) {
                entries.add(read(data, offset));
            }
        }
        if (entries.isEmpty() || !(entries.get(0) instanceof RootProperty)) {
            throw new IOException("compound file has no root entry");
        }
        HashSet<Integer> seen = new HashSet<>();
        link((PropertyEntry) entries.get(0), seen);
    }

    private static PropertyEntry read(byte[] data, int offset) {
        int type = data[offset + 0x42];
        PropertyEntry entry;
        if (type == 5) {
            entry = new RootProperty();
        } else if (type == 1 || type == 2) {
            entry = new PropertyEntry();
        } else {
            return null;
        }
        int nameSize = (data[offset + 0x40] & 0xFF) | (data[offset + 0x41] & 0xFF) << 8;
        // the size counts the closing null character
        int nameBytes = Math.max(0, Math.min(64, nameSize) - 2);
        entry.name = new String(data, offset, nameBytes, StandardCharsets.UTF_16LE);
        entry.type = type;
        entry.previousIndex = ByteUtils.readInt(data, offset + 0x44);
        entry.nextIndex = ByteUtils.readInt(data, offset + 0x48);
        entry.childIndex = ByteUtils.readInt(data, offset + 0x4C);
        byte[] clsid = new byte[16];
        System.arraycopy(data, offset + 0x50, clsid, 0, 16);
        entry.storageClsid = clsid;
        entry.startBlock.value = ByteUtils.readInt(data, offset + 0x74);
        entry.size = ByteUtils.readInt(data, offset + 0x78);
        return entry;
    }

    // A storage's children form a tree through the previous/next indexes of its first child.
    private void link(PropertyEntry storage, HashSet<Integer> seen) {
        collect(storage, storage.childIndex, seen);
        for (PropertyEntry child : storage.children) {
            if (child.isStorage()) {
                link(child, seen);
            }
        }
    }

    private void collect(PropertyEntry storage, int index, HashSet<Integer> seen) {
        if (index < 0 || index >= entries.size() || !seen.add(index)) {
            return;
        }
        PropertyEntry entry = (PropertyEntry) entries.get(index);
        if (entry == null) {
            return;
        }
        collect(storage, entry.previousIndex, seen);
        storage.children.add(entry);
        collect(storage, entry.nextIndex, seen);
    }
}
