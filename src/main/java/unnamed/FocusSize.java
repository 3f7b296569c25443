package unnamed;

/** A preview size in pixels. */
public final class FocusSize {
    public final int width;
    public final int height;

    public FocusSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
