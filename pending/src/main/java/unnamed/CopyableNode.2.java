package unnamed;

/**
 * clone delegates to copyInstance, which builds a new node instead of copying this one.
 */
public class CopyableNode extends CopyableBase2 {

    @Override
    public final CopyableBase2 copyInstance() {
        return new CopyableNode();
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }
}
