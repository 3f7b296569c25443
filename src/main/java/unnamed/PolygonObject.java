package unnamed;

/**
 * HWPX model object (polygon object); its reader fills the fields.
 */
public class PolygonObject extends ShapeReference {

    @Override
    public PolygonObject copy() {
        PolygonObject copy = new PolygonObject();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public PolygonObject copyInstance() {
        return copy();
    }
}
