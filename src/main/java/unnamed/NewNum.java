package unnamed;

/**
 * HWPX model object (new num); its reader fills the fields.
 */
public class NewNum extends AutoNum {

    @Override
    public NewNum copy() {
        NewNum copy = new NewNum();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public NewNum copyInstance() {
        return copy();
    }
}
