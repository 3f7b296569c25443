package unnamed;

/**
 * HWPX model object (sort); its reader fills the fields.
 */
public class Sort extends ContentHolder2 {

    @Override
    public Sort copy() {
        Sort copy = new Sort();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public Sort copyInstance() {
        return copy();
    }
}
