package unnamed;

/**
 * Reads an HWPX history element (kind History) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class HistoryHandler extends PropertyHandler {
    public History history;

    @Override
    public final ElementType getElementType() {
        return ElementType.History;
    }

    @Override
    public final ElementHost getResult() {
        return this.history;
    }
}
