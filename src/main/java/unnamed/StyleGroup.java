package unnamed;

/**
 * HWPX model object (style group); its reader fills the fields.
 */
public class StyleGroup extends ContentHolder2 {

    @Override
    public StyleGroup copy() {
        StyleGroup copy = new StyleGroup();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public StyleGroup copyInstance() {
        return copy();
    }
}
