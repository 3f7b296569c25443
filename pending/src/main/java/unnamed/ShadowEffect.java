package unnamed;

/**
 * HWPX model object (shadow effect); its reader fills the fields.
 */
public class ShadowEffect extends ContentHolder2 {

    @Override
    public ShadowEffect copyInstance() {
        ShadowEffect copy = new ShadowEffect();
        copy.copyFrom(this);
        return copy;
    }
}
