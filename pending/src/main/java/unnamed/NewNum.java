package unnamed;

/**
 * HWPX model object (new num); its reader fills the fields.
 */
public class NewNum extends ContentHolder2 {

    @Override
    public NewNum copyInstance() {
        NewNum copy = new NewNum();
        copy.copyFrom(this);
        return copy;
    }
}
