package unnamed;

/**
 * HWPX model object (child node); its reader fills the fields.
 */
public class ChildNode extends ContentHolder2 {

    @Override
    public ChildNode copy() {
        ChildNode copy = new ChildNode();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public ChildNode copyInstance() {
        return copy();
    }
}
