package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A list of blocks read from a compound file, by kind (ChunkedStreamReader, kind 2, reads the big
 * blocks of a stream into it; the hwp reader also fills one with the 64-byte small blocks). Each
 * block is taken out once as a chain or table claims it; the allocation table read for it links
 * them.
 */
public abstract class StreamBase {
    public final byte kind;
    public DataHolder2[] blocks;
    public AllocationTable table;

    public StreamBase(byte kind) {
        this.kind = kind;
    }

    /** Takes block index out of the list; a second take means a broken (circular) chain. */
    public DataHolder2 remove(int index) throws IOException {
        if (index < 0 || index >= blocks.length) {
            throw new IOException("Cannot remove block[ " + index + " ]; out of range[ 0 - " + (blocks.length - 1) + " ]");
        }
        DataHolder2 block = blocks[index];
        if (block == null) {
            throw new IOException("block[ " + index + " ] already removed - does your POIFS have circular or duplicate block references?");
        }
        blocks[index] = null;
        return block;
    }

    /** The blocks of the chain from start, in order, as the allocation table links them. */
    public DataHolder2[] fetchBlocks(int start, int headerPropertiesStart) throws IOException {
        if (table == null) {
            throw new IOException("Improperly initialized list: no block allocation table provided");
        }
        ArrayList<DataHolder2> chain = new ArrayList<>();
        int current = start;
        // -2 ends a chain
        while (current != -2) {
            chain.add(remove(current));
            current = table.next(current);
        }
        return chain.toArray(new DataHolder2[0]);
    }
}
