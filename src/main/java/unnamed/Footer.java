package unnamed;

/**
 * HWPX model object (footer); its reader fills the fields.
 */
public class Footer extends HeaderFooterState {

    @Override
    public Footer copy() {
        Footer copy = new Footer();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Footer copyInstance() {
        return copy();
    }
}
