package unnamed;

/**
 * HWPX model object (image dim data); its reader fills the fields.
 */
public class ImageDimData extends ContentHolder2 {

    @Override
    public ImageDimData copy() {
        ImageDimData copy = new ImageDimData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ImageDimData copyInstance() {
        return copy();
    }
}
