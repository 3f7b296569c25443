package unnamed;

/**
 * Reads an HWPX bullets element (kind Bullets) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class BulletsHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.Bullets;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
