/*
 * A copyable holder of one string; copyInstance and clone both return a new instance that shares
 * the same value.
 */
package unnamed;

public class CopyableState2 extends CopyableBase2 {
    public String value;

    @Override
    public final CopyableState2 copyInstance() {
        CopyableState2 copy = new CopyableState2();
        copy.value = this.value;
        return copy;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }
}
