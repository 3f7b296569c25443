/*
 * A copyable node with no fields of its own; both copy methods return a new CopyableNode6.
 */
package unnamed;

public class CopyableNode6 extends CopyableBase2 {
    @Override
    public final CopyableBase2 copyInstance() {
        return new CopyableNode6();
    }

    @Override
    public final Object clone() {
        return new CopyableNode6();
    }
}
