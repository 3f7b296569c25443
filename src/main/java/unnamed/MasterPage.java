package unnamed;

/**
 * HWPX model object (master page); its reader fills the fields.
 */
public class MasterPage extends ContentHolder2 {

    @Override
    public MasterPage copy() {
        MasterPage copy = new MasterPage();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public MasterPage copyInstance() {
        return copy();
    }
}
