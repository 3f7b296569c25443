package unnamed;

/**
 * HWPX model object (auto num); its reader fills the fields.
 */
public class AutoNum extends ContentHolder2 {

    @Override
    public AutoNum copy() {
        AutoNum copy = new AutoNum();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public AutoNum copyInstance() {
        return copy();
    }
}
