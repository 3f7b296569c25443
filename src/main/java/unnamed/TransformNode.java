package unnamed;

/**
 * HWPX model object (transform node); its reader fills the fields.
 */
public class TransformNode extends ContentHolder2 {

    @Override
    public TransformNode copyInstance() {
        TransformNode copy = new TransformNode();
        copy.copyFrom(this);
        return copy;
    }
}
