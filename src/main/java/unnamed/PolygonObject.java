package unnamed;

/**
 * HWPX model object (polygon object); its reader fills the fields.
 */
public class PolygonObject extends ContentHolder2 {

    @Override
    public PolygonObject copyInstance() {
        PolygonObject copy = new PolygonObject();
        copy.copyFrom(this);
        return copy;
    }
}
