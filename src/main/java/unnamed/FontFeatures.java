package unnamed;

/**
 * HWPX model object (font features); its reader fills the fields.
 */
public class FontFeatures extends ContentHolder2 {

    @Override
    public FontFeatures copy() {
        FontFeatures copy = new FontFeatures();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public FontFeatures copyInstance() {
        return copy();
    }
}
