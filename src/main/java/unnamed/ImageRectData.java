package unnamed;

/**
 * HWPX model object (image rect data); its reader fills the fields.
 */
public class ImageRectData extends ContentHolder2 {

    @Override
    public ImageRectData copy() {
        ImageRectData copy = new ImageRectData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ImageRectData copyInstance() {
        return copy();
    }
}
