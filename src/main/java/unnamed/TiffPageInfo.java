package unnamed;

/**
 * One page of a TIFF file, as the page viewer needs it: its size, its samples per pixel and bits
 * per sample (1 and 1 is a bilevel page, served as PNG).
 */
public final class TiffPageInfo {
    public final int width;
    public final int height;
    public final int channels;
    public final int depth;
    /** Where the page's image directory starts in the file (-1: not known); the decoder reads it there. */
    public final long ifdOffset;

    public TiffPageInfo(int width, int height, int channels, int depth) {
        this(width, height, channels, depth, -1L);
    }

    public TiffPageInfo(int width, int height, int channels, int depth, long ifdOffset) {
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.depth = depth;
        this.ifdOffset = ifdOffset;
    }
}
