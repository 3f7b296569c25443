/*
 * ViewHolderBaseAdapter subclass whose constructor only hands the given ViewHolderBase to its
 * superclass.
 */
package unnamed;

public final class ExtendedWrapper extends ViewHolderBaseAdapter {
    public ExtendedWrapper(ViewHolderBase base) {
        super(base);
    }
}
