package unnamed;

/**
 * HWPX model object (compatible doc info); its reader fills the fields.
 */
public class CompatibleDocInfo extends ContentHolder2 {

    @Override
    public CompatibleDocInfo copy() {
        CompatibleDocInfo copy = new CompatibleDocInfo();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public CompatibleDocInfo copyInstance() {
        return copy();
    }
}
