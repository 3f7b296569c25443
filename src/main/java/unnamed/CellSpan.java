package unnamed;

/**
 * HWPX model object (cell span); its reader fills the fields.
 */
public class CellSpan extends ContentHolder2 {
    public Integer row;
    public Integer col;

    @Override
    public CellSpan copy() {
        CellSpan copy = new CellSpan();
        copy.row = this.row;
        copy.col = this.col;
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CellSpan copyInstance() {
        return copy();
    }
}
