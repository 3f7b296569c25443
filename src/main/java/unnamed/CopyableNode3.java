/*
 * Both copyInstance and clone return a new default-constructed CopyableNode3 instead of copying
 * this instance's state.
 */
package unnamed;

public class CopyableNode3 extends CopyableBase2 {
    @Override
    public final CopyableBase2 copyInstance() {
        return new CopyableNode3();
    }

    @Override
    public final Object clone() {
        return new CopyableNode3();
    }
}
