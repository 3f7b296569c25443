package unnamed;

/**
 * HWPX model object (glow effect); its reader fills the fields.
 */
public class GlowEffect extends ContentHolder2 {

    @Override
    public GlowEffect copyInstance() {
        GlowEffect copy = new GlowEffect();
        copy.copyFrom(this);
        return copy;
    }
}
