package unnamed;

/**
 * HWPX model object (col pr); its reader fills the fields.
 */
public class ColPr extends ContentHolder2 {

    @Override
    public ColPr copyInstance() {
        ColPr copy = new ColPr();
        copy.copyFrom(this);
        return copy;
    }
}
