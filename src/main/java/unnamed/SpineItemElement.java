package unnamed;

/**
 * Reads an HWPX spine item ref element (kind SpineItemRef) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class SpineItemElement extends PropertyHandler {
    public ObjectCopyNode source;

    @Override
    public final ElementType getElementType() {
        return ElementType.SpineItemRef;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
