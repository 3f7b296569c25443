package unnamed;

/**
 * HWPX model object (cell span); its reader fills the fields.
 */
public class CellSpan extends ContentHolder2 {

    @Override
    public CellSpan copyInstance() {
        CellSpan copy = new CellSpan();
        copy.copyFrom(this);
        return copy;
    }
}
