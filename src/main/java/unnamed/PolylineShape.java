/*
 * Shape element whose type name is polyline; it holds its points in a float array.
 */
package unnamed;

public class PolylineShape extends ShapeElement {
    public float[] points;

    @Override
    public String getTypeName() {
        return "polyline";
    }
}
