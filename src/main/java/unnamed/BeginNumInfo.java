package unnamed;

/**
 * HWPX model object (begin num info); its reader fills the fields.
 */
public class BeginNumInfo extends ContentHolder2 {

    @Override
    public BeginNumInfo copy() {
        BeginNumInfo copy = new BeginNumInfo();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public BeginNumInfo copyInstance() {
        return copy();
    }
}
