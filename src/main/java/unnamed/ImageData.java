package unnamed;

/**
 * A camera picture, asked for and then taken (the cameraview library's PictureResult.Stub): the
 * JPEG bytes once the shot exists, with the rotation it was asked with. The HWPX reader also
 * uses the class as an empty picture holder (no-arg constructor), a copyable HWPX object.
 */
public final class ImageData extends CopyableBase2 {
    public int rotation;
    public byte[] data;

    public ImageData() {
    }

    public ImageData(int rotation) {
        this.rotation = rotation;
    }

    @Override
    public ImageData copyInstance() {
        ImageData copy = new ImageData(rotation);
        copy.data = data;
        return copy;
    }
}
