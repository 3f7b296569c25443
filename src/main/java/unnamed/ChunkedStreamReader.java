/*
 * Reads a file stream into an array of same-sized data blocks held by the base class. It stops at
 * end of stream or at the first block that comes back short.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.ArrayList;

public final class ChunkedStreamReader extends StreamBase {
    public ChunkedStreamReader(FileInputStream fileInputStream, ShortBytePair shortBytePair) {
        super((byte) 2);
        ArrayList arrayList = new ArrayList();
        while (true) {
            Object marker = DataBlock.MARKER;
            // The block size comes from the pair's first value and is the same for every block.
            // Each block gets a fresh buffer, so no two blocks share storage.
            short blockSize = shortBytePair.first;
            DataBlock dataBlock = new DataBlock();
            byte[] buffer = new byte[blockSize];
            dataBlock.data = buffer;
            int bytesRead = StreamUtils.readInto(fileInputStream, buffer);
            boolean finished = false;
            boolean hasData;
            if (bytesRead > 0) {
                hasData = true;
            } else {
                hasData = false;
            }
            dataBlock.hasData = hasData;
            if (bytesRead == -1) {
                finished = true;
            } else if (bytesRead != blockSize) {
                // A short read is the last block.
                " byte".concat(bytesRead == 1 ? "" : "");
                DataBlock.MARKER.getClass();
                finished = true;
            }
            // Reads of 0 or -1 bytes are dropped, so a file whose length is an exact multiple of
            // the block size ends without an empty trailing block. Example: with size 4096, a
            // 10000-byte file reads 4096, 4096, then 1808. The third read is short, so reading
            // stops with three blocks kept.
            if (hasData) {
                arrayList.add(dataBlock);
            }
            if (finished) {
                this.blocks = (DataHolder2[]) arrayList.toArray(new DataBlock[arrayList.size()]);
                return;
            }
        }
    }

    /**
     * Builds a reader of the given type without reading any blocks.
     */
    public ChunkedStreamReader(byte type) {
        super(type);
    }
}
