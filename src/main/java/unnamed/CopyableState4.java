package unnamed;

public class CopyableState4 extends CopyableElement {

    public CopyableTable table;

    public TreeNode child;

    public CopyableBuffer format;

    public CopyableState4() {
    }

    /**
     * Deep copy: the table goes into a new CopyableTable and the child is copied, while null stays
     * null. Base fields are copied last through copyFrom.
     */
    @Override
    public final CopyableState4 copy() {
        CopyableState4 clone = new CopyableState4();
        CopyableTable t = this.table;
        if(t != null) {
            CopyableTable newTable = new CopyableTable();
            newTable.copyFrom(t);
            clone.table = newTable;
        } else {
            clone.table = null;
        }
        TreeNode child = this.child;
        if(child != null) {
            clone.child = child.copy();
        } else {
            clone.child = null;
        }
        clone.format = this.format;
        clone.copyFrom(this);
        return clone;
    }

    /**
     * Gives the same deep copy as copy().
     */
    @Override
    public final Object clone() {
        return this.copy();
    }
}
