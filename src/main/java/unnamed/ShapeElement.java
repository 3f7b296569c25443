package unnamed;

/**
 * An SVG graphics element of the SVG parser copy under its second name (PolylineShape is the
 * polyline), named by its tag. The SVG renderer is not rebuilt here, so nothing else is declared.
 */
public abstract class ShapeElement {
    public abstract String getTypeName();
}
