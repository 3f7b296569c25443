/*
 * Mutable holder of a number, a label and a Byte, copied field by field.
 */
package unnamed;

public class CopyableState extends CopyableBase2 {
    public int number;
    public String label;
    public Byte query;

    public CopyableState() {
    }

    @Override
    public final CopyableState copyInstance() {
        CopyableState copy = new CopyableState();
        copy.number = this.number;
        copy.label = this.label;
        copy.query = this.query;
        return copy;
    }

    /**
     * clone returns the same shallow copy as copyInstance instead of using Object.clone.
     */
    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
