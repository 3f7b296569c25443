package unnamed;

/**
 * A size in pixels of the camera copy (cameraview's Size): preview, picture and focus sizes,
 * compared by value.
 */
public final class FocusSizeSpec {
    public final int width;
    public final int height;

    public FocusSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusSizeSpec)) {
            return false;
        }
        FocusSizeSpec size = (FocusSizeSpec) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
