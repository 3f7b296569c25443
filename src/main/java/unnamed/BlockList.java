package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The blocks of a compound file (big blocks after the header, or the 64-byte small blocks), each
 * taken out once as a chain or table claims it; the allocation table read for it links them.
 */
public final class BlockList {
    public DataBlock[] blocks;
    public AllocationTable table;

    /** An empty list (the small blocks, filled by the caller). */
    public BlockList(byte kind) {
        blocks = new DataBlock[0];
    }

    /** Reads every big block after the header; a short last block is padded with zeros. */
    public BlockList(InputStream stream, BlockSizeInfo blockSize) throws IOException {
        ArrayList<DataBlock> list = new ArrayList<>();
        while (true) {
            byte[] data = new byte[blockSize.bigBlockSize];
            int read = StorageHeader.readFully(stream, data);
            if (read > 0) {
                list.add(new RawBlock(data));
            }
            if (read < data.length) {
                break;
            }
        }
        blocks = list.toArray(new DataBlock[0]);
    }

    /** Takes block index out of the list; a second take means a broken (circular) chain. */
    public DataBlock remove(int index) throws IOException {
        if (index < 0 || index >= blocks.length) {
            throw new IOException("Cannot remove block[ " + index + " ]; out of range[ 0 - " + (blocks.length - 1) + " ]");
        }
        DataBlock block = blocks[index];
        if (block == null) {
            throw new IOException("block[ " + index + " ] already removed - does your POIFS have circular or duplicate block references?");
        }
        blocks[index] = null;
        return block;
    }

    /** The blocks of the chain from start, in order, as the allocation table links them. */
    public DataBlock[] fetchBlocks(int start, int headerPropertiesStart) throws IOException {
        if (table == null) {
            throw new IOException("Improperly initialized list: no block allocation table provided");
        }
        ArrayList<DataBlock> chain = new ArrayList<>();
        int current = start;
        // -2 ends a chain
        while (current != -2) {
            chain.add(remove(current));
            current = table.next(current);
        }
        return chain.toArray(new DataBlock[0]);
    }
}
