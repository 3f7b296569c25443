package unnamed;

/**
 * HWPX model object (arc object); its reader fills the fields.
 */
public class ArcObject extends ContentHolder2 {

    @Override
    public ArcObject copyInstance() {
        ArcObject copy = new ArcObject();
        copy.copyFrom(this);
        return copy;
    }
}
