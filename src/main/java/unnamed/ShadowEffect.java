package unnamed;

/**
 * HWPX model object (shadow effect); its reader fills the fields.
 */
public class ShadowEffect extends ContentHolder2 {

    @Override
    public ShadowEffect copy() {
        ShadowEffect copy = new ShadowEffect();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ShadowEffect copyInstance() {
        return copy();
    }
}
