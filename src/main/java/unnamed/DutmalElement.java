package unnamed;

/**
 * HWPX model object (dutmal element); its reader fills the fields.
 */
public class DutmalElement extends SharedStateBase {

    @Override
    public DutmalElement copy() {
        DutmalElement copy = new DutmalElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public DutmalElement copyInstance() {
        return copy();
    }
}
