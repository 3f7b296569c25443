/*
 * Holds an HWPX index mark's first and second keys and makes deep copies of the mark.
 */
package unnamed;

/**
 * HWPX model object (index mark data); its reader fills the fields.
 */
public class IndexMarkData extends ContentHolder2 {
    public CopyableBuffer firstKey;
    public CopyableBuffer secondKey;

    @Override
    public IndexMarkData copy() {
        IndexMarkData copy = new IndexMarkData();
        // Each non-null key is copied through its own copyInstance, and a null key stays null.
        copy.firstKey = this.firstKey == null ? null : this.firstKey.copyInstance();
        copy.secondKey = this.secondKey == null ? null : this.secondKey.copyInstance();
        // The inherited fields are copied from this object after the keys are set.
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public IndexMarkData copyInstance() {
        return copy();
    }
}
