package unnamed;

/**
 * HWPX model object (outline props); its reader fills the fields.
 */
public class OutlineProps extends ContentHolder2 {

    @Override
    public OutlineProps copy() {
        OutlineProps copy = new OutlineProps();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public OutlineProps copyInstance() {
        return copy();
    }
}
