package unnamed;

/**
 * HWPX model object (footer); its reader fills the fields.
 */
public class Footer extends HeaderFooterState {

    @Override
    public Footer copyInstance() {
        Footer copy = new Footer();
        copy.copyFrom(this);
        return copy;
    }
}
