/*
 * Stateless class whose clone returns a fresh instance instead of copying.
 */
package unnamed;

public final class EmptyCloneable3 {
    @Override
    public final Object clone() {
        return new EmptyCloneable3();
    }
}
