package unnamed;

/**
 * HWPX model object (cell address); its reader fills the fields.
 */
public class CellAddress extends ContentHolder2 {
    public Short row;
    public Short column;

    @Override
    public CellAddress copy() {
        CellAddress copy = new CellAddress();
        copy.row = this.row;
        copy.column = this.column;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CellAddress copyInstance() {
        return copy();
    }
}
