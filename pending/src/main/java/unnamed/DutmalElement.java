package unnamed;

/**
 * HWPX model object (dutmal element); its reader fills the fields.
 */
public class DutmalElement extends ContentHolder2 {

    @Override
    public DutmalElement copyInstance() {
        DutmalElement copy = new DutmalElement();
        copy.copyFrom(this);
        return copy;
    }
}
