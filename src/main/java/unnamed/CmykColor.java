package unnamed;

/**
 * HWPX model object (cmyk color); its reader fills the fields.
 */
public class CmykColor extends ContentHolder2 {

    @Override
    public CmykColor copy() {
        CmykColor copy = new CmykColor();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CmykColor copyInstance() {
        return copy();
    }
}
