package unnamed;

/** The two big-block sizes a compound-file header may give (as 2^9 or 2^12). */
public final class BlockSizes {
    public static final BlockSizeInfo DEFAULT = new BlockSizeInfo((short) 512);
    public static final BlockSizeInfo LARGE = new BlockSizeInfo((short) 4096);

    private BlockSizes() {
    }
}
