package unnamed;

/**
 * HWPX model object (polygon element); its reader fills the fields.
 */
public class PolygonElement extends ContentHolder2 {

    @Override
    public PolygonElement copyInstance() {
        PolygonElement copy = new PolygonElement();
        copy.copyFrom(this);
        return copy;
    }
}
