/*
 * A concrete ViewHolderBaseAdapter that only passes its holder to the superclass.
 */
package unnamed;

public final class SimpleWrapper extends ViewHolderBaseAdapter {
    public SimpleWrapper(ViewHolderBase viewHolderBase) {
        super(viewHolderBase);
    }
}
