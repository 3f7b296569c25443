/*
 * RefBase subclass holding one RefTarget delegate, set at construction.
 */
package unnamed;

public final class WrappedRef extends RefBase {
    public final RefTarget delegate;

    public WrappedRef(RefTarget delegate) {
        this.delegate = delegate;
    }
}
