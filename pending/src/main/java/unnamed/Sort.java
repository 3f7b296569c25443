package unnamed;

/**
 * HWPX model object (sort); its reader fills the fields.
 */
public class Sort extends ContentHolder2 {

    @Override
    public Sort copyInstance() {
        Sort copy = new Sort();
        copy.copyFrom(this);
        return copy;
    }
}
