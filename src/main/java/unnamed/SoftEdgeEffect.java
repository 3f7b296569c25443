package unnamed;

/**
 * HWPX model object (soft edge effect); its reader fills the fields.
 */
public class SoftEdgeEffect extends ContentHolder2 {

    @Override
    public SoftEdgeEffect copy() {
        SoftEdgeEffect copy = new SoftEdgeEffect();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public SoftEdgeEffect copyInstance() {
        return copy();
    }
}
