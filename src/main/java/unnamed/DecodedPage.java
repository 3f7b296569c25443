package unnamed;

/** A decoded TIFF page: ARGB pixels, row by row, width x height. */
public final class DecodedPage {
    public final int[] pixels;
    public final int width;
    public final int height;

    public DecodedPage(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }
}
