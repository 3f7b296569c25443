package unnamed;

/**
 * HWPX model object (font features); its reader fills the fields.
 */
public class FontFeatures extends ContentHolder2 {

    @Override
    public FontFeatures copyInstance() {
        FontFeatures copy = new FontFeatures();
        copy.copyFrom(this);
        return copy;
    }
}
