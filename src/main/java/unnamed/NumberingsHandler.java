package unnamed;

/**
 * Reads an HWPX numberings element (kind Numberings) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class NumberingsHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.Numberings;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
