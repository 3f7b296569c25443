package unnamed;

/**
 * A finished image request as ImageLoadListener reads it: its status code and the loaded value
 * (ImageResult is the UI kit's load reference, another role).
 */
public final class ImageResult2 {
    public final int status;
    public final Object value;

    public ImageResult2(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}
