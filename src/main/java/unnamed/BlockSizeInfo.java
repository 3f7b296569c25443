package unnamed;

/** The big-block size of a compound file (512 or 4096 bytes). */
public final class BlockSizeInfo {
    public final short bigBlockSize;

    public BlockSizeInfo(short bigBlockSize) {
        this.bigBlockSize = bigBlockSize;
    }
}
