/*
 * Its clone returns a new instance instead of calling Object.clone.
 */
package unnamed;

public final class Copyable {
    @Override
    public final Object clone() {
        return new Copyable();
    }
}
