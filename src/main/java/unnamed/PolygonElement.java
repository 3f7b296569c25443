package unnamed;

/**
 * HWPX model object (polygon element); its reader fills the fields.
 */
public class PolygonElement extends PolygonObject {

    @Override
    public PolygonElement copy() {
        PolygonElement copy = new PolygonElement();
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public PolygonElement copyInstance() {
        return copy();
    }
}
