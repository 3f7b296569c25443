package unnamed;

/**
 * Adds no behaviour; it only passes its argument to the superclass.
 */
public final class BaseWrapperA extends dramerex.pp0 {
    public BaseWrapperA(dramerex.rp0 rp0) {
        super(rp0);
    }
}
