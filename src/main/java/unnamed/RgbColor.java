package unnamed;

/**
 * HWPX model object (rgb color); its reader fills the fields.
 */
public class RgbColor extends ContentHolder2 {

    @Override
    public RgbColor copy() {
        RgbColor copy = new RgbColor();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public RgbColor copyInstance() {
        return copy();
    }
}
