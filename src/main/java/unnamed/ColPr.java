package unnamed;

/**
 * HWPX model object (col pr); its reader fills the fields.
 */
public class ColPr extends ContentHolder2 {

    @Override
    public ColPr copy() {
        ColPr copy = new ColPr();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ColPr copyInstance() {
        return copy();
    }
}
