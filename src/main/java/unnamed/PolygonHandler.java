package unnamed;

/**
 * Reads an HWPX polygon element (kind Polygon) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class PolygonHandler extends PropertyHandler {
    public PolygonObject polygon;

    @Override
    public final ElementType getElementType() {
        return ElementType.Polygon;
    }

    @Override
    public final ElementHost getResult() {
        return this.polygon;
    }
}
