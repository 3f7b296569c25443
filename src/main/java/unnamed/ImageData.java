package unnamed;

/**
 * A camera picture, asked for and then taken (the cameraview library's PictureResult.Stub): the
 * JPEG bytes once the shot exists, with the rotation it was asked with. The HWPX reader also
 * uses the class as an empty picture holder (no-arg constructor).
 */
public final class ImageData {
    public int rotation;
    public byte[] data;

    public ImageData() {
    }

    public ImageData(int rotation) {
        this.rotation = rotation;
    }
}
