package unnamed;

/**
 * Reads an HWPX caption element (kind Caption) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class CaptionHandler extends PropertyHandler {
    public ShapeCaption target;

    @Override
    public final ElementType getElementType() {
        return ElementType.Caption;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
