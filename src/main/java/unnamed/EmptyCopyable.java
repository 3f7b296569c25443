/*
 * A copyable with no state, so each copy is simply a new empty instance.
 */
package unnamed;

public class EmptyCopyable extends CopyableBase2 {
    @Override
    public final CopyableBase2 copyInstance() {
        return new EmptyCopyable();
    }

    @Override
    public final Object clone() {
        return new EmptyCopyable();
    }
}
