package unnamed;

/** A trimmed signature image: ARGB pixels, row by row, and its size. */
public final class TrimmedPixels {
    public final int[] pixels;
    public final int width;
    public final int height;

    public TrimmedPixels(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }
}
