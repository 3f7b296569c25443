package unnamed;

/**
 * Reads an HWPX o l e element (kind OLE) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class OleHandler extends PropertyHandler {
    public OleObject ole;

    @Override
    public final ElementType getElementType() {
        return ElementType.OLE;
    }

    @Override
    public final ElementHost getResult() {
        return this.ole;
    }
}
