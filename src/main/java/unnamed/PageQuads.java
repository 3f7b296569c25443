package unnamed;

/** Page outlines as 8 floats (x, y pairs clockwise from top-left) in 0..1 of the image. */
public final class PageQuads {
    /** The whole image. */
    public static final float[] FULL_FRAME = {0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, 1.0F};

    private PageQuads() {
    }
}
