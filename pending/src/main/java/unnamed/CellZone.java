package unnamed;

/**
 * HWPX model object (cell zone); its reader fills the fields.
 */
public class CellZone extends ContentHolder2 {

    @Override
    public CellZone copyInstance() {
        CellZone copy = new CellZone();
        copy.copyFrom(this);
        return copy;
    }
}
