/*
 * Both copy methods return a new, separate instance; no state is carried over, since none is
 * declared here.
 */
package unnamed;

public class CloneableNode3 extends CopyableBase2 {

    @Override
    public CopyableBase2 copyInstance() {
        return new CloneableNode3();
    }

    @Override
    public Object clone() {
        return new CloneableNode3();
    }

}
