package unnamed;

/**
 * Reads an HWPX shape size element (kind ShapeSize) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class SizeHandler extends PropertyHandler {
    public EmptyNode target;

    @Override
    public final ElementType getElementType() {
        return ElementType.ShapeSize;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
