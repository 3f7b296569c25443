package unnamed;

/** The two big-block sizes a compound-file header may give (as 2^9 or 2^12). */
public final class BlockSizes {
    public static final ShortBytePair DEFAULT = new ShortBytePair(512, (short) 9);
    public static final ShortBytePair LARGE = new ShortBytePair(4096, (short) 12);

    private BlockSizes() {
    }
}
