/*
 * copy and clone both create a new CopyableNode5 and fill it with copyFrom(this). Because both
 * methods are final, subclasses also get a plain CopyableNode5 back.
 */
package unnamed;

public class CopyableNode5 extends ContentHolder2 {
    @Override
    public final CopyableBase2 copy() {
        ContentHolder2 node = new CopyableNode5();
        node.copyFrom(this);
        return node;
    }

    @Override
    public final Object clone() {
        ContentHolder2 node = new CopyableNode5();
        node.copyFrom(this);
        return node;
    }

}
