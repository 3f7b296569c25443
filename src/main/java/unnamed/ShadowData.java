package unnamed;

/**
 * HWPX model object (shadow data); its reader fills the fields.
 */
public class ShadowData extends ContentHolder2 {

    @Override
    public ShadowData copy() {
        ShadowData copy = new ShadowData();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ShadowData copyInstance() {
        return copy();
    }
}
