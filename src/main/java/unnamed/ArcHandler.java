package unnamed;

/**
 * Reads an HWPX arc element (kind Arc) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ArcHandler extends PropertyHandler {
    public CopyableState6 arc;

    @Override
    public final ElementType getElementType() {
        return ElementType.Arc;
    }

    @Override
    public final ElementHost getResult() {
        return this.arc;
    }
}
