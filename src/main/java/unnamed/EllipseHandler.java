package unnamed;

/**
 * Reads an HWPX ellipse element (kind Ellipse) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class EllipseHandler extends PropertyHandler {
    public EllipseObject ellipse;

    @Override
    public final ElementType getElementType() {
        return ElementType.Ellipse;
    }

    @Override
    public final ElementHost getResult() {
        return this.ellipse;
    }
}
