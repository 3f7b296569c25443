/*
 * Both copy methods return a new ObjectCopyNode from the no-argument constructor rather than
 * copying this instance.
 */
package unnamed;

public class ObjectCopyNode extends CopyableBase2 {
    @Override
    public final CopyableBase2 copyInstance() {
        return new ObjectCopyNode();
    }

    @Override
    public final Object clone() {
        return new ObjectCopyNode();
    }
}
