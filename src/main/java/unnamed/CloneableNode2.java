/*
 * Both copy methods return a fresh CloneableNode2 and carry over no state from this instance.
 */
package unnamed;

public class CloneableNode2 extends CloneableTarget {
    @Override
    public final CloneableTarget copyInstance() {
        return new CloneableNode2();
    }

    @Override
    public final Object clone() {
        return new CloneableNode2();
    }
}
