package unnamed;

/**
 * HWPX model object (cell zone); its reader fills the fields.
 */
public class CellZone extends ContentHolder2 {

    @Override
    public CellZone copy() {
        CellZone copy = new CellZone();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CellZone copyInstance() {
        return copy();
    }
}
