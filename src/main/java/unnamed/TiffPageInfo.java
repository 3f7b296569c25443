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

    public TiffPageInfo(int width, int height, int channels, int depth) {
        this.width = width;
        this.height = height;
        this.channels = channels;
        this.depth = depth;
    }
}
