package unnamed;

/**
 * Adds no behaviour; it only passes its argument to the superclass.
 */
public final class BaseWrapperB extends dramerex.pp0 {
    public BaseWrapperB(dramerex.rp0 rp0) {
        super(rp0);
    }
}
