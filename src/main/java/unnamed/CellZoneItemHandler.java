package unnamed;

/**
 * Reads an HWPX cell zone element (kind CellZone) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class CellZoneItemHandler extends PropertyHandler {
    public CellZone target;

    @Override
    public final ElementType getElementType() {
        return ElementType.CellZone;
    }

    @Override
    public final ElementHost getResult() {
        return this.target;
    }
}
