package unnamed;

/**
 * HWPX model object (cell address); its reader fills the fields.
 */
public class CellAddress extends ContentHolder2 {

    @Override
    public CellAddress copyInstance() {
        CellAddress copy = new CellAddress();
        copy.copyFrom(this);
        return copy;
    }
}
