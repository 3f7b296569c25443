/*
 * Fill subclass that only holds a DelegateTarget, fixed at construction.
 */
package unnamed;

public final class DelegatingHolder extends Fill {
    public final DelegateTarget delegate;

    public DelegatingHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
