package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An OLE2 compound file read into memory: HwpReader reads the header, blocks and tables, then
 * processEntries builds the tree of storages and streams from the directory entries.
 */
public final class CompoundFileSystem {
    /** Shared state of the release build's file-system reader; nothing reads it. */
    public static final Object SHARED = new Object();

    public ShortBytePair blockSize;
    public EntryTable propertyTable;
    public ArrayList<DocumentNode> documents;
    public DirectoryNode root;

    /** Closes the input; a failure to close only matters when reading went well. */
    public static void closeStream(InputStream stream, boolean success) {
        try {
            stream.close();
        } catch (IOException e) {
            if (success) {
                throw new RuntimeException(e);
            }
        }
    }

    public DirectoryNode getRoot() {
        if (root == null) {
            root = new DirectoryNode("Root Entry", null);
        }
        return root;
    }

    /** Adds the entries to directory (the root when null): storages recursively, streams with their bytes. */
    public void processEntries(ChunkedStreamReader smallBlocks, ChunkedStreamReader bigBlocks, Iterator children,
            DirectoryNode directory, int headerPropertiesStart) throws IOException {
        if (directory == null) {
            directory = getRoot();
        }
        while (children.hasNext()) {
            PropertyEntry entry = (PropertyEntry) children.next();
            if (entry.isStorage()) {
                DirectoryNode storage = new DirectoryNode(entry.name, directory);
                storage.setStorageClsid(entry.storageClsid);
                directory.add(storage);
                processEntries(smallBlocks, bigBlocks, entry.children.iterator(), storage, headerPropertiesStart);
            } else {
                ChunkedStreamReader source = entry.usesSmallBlocks() ? smallBlocks : bigBlocks;
                DataHolder2[] blocks = entry.size > 0
                        ? source.fetchBlocks(entry.startBlock.value, headerPropertiesStart) : new DataHolder2[0];
                byte[] data = new byte[entry.size];
                int offset = 0;
                for (DataHolder2 block : blocks) {
                    byte[] part = block.getData();
                    int count = Math.min(part.length, data.length - offset);
                    if (count <= 0) {
                        break;
                    }
                    System.arraycopy(part, 0, data, offset, count);
                    offset += count;
                }
                DocumentNode document = new DocumentNode(entry.name, directory, data);
                directory.add(document);
                documents.add(document);
            }
        }
    }
}
