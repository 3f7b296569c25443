package unnamed;

/**
 * Reads an HWPX memo properties element (kind MemoProperties) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class MemoPropertiesHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.MemoProperties;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
