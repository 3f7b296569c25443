package unnamed;

import java.io.IOException;

/**
 * A block allocation table: for each block the index of the next block of its chain (-2 ends a
 * chain, -1 marks a free block). read() takes the table from its blocks and links the list.
 */
public final class AllocationTable {
    /** Shared state of the release build's table reader; nothing reads it. */
    public static final Object SHARED = new Object();

    private final ShortBytePair blockSize;
    private int[] entries = new int[0];

    public AllocationTable(ShortBytePair blockSize) {
        this.blockSize = blockSize;
    }

    public void read(DataHolder2[] tableBlocks, ChunkedStreamReader list) {
        int perBlock = blockSize.first / 4;
        entries = new int[tableBlocks.length * perBlock];
        int index = 0;
        for (DataHolder2 block : tableBlocks) {
            byte[] data = block.getData();
            for (int offset = 0; offset < perBlock * 4; offset += 4) {
                entries[index++] = ByteUtils.readInt(data, offset);
            }
        }
        list.table = this;
    }

    int next(int index) throws IOException {
        if (index < 0 || index >= entries.length) {
            throw new IOException("block " + index + " is outside the allocation table");
        }
        return entries[index];
    }
}
