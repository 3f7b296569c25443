package unnamed;

/**
 * Reads an HWPX tab item element (kind TabItem) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class TabItemHolder extends PropertyHandler {
    public TabItem current;

    @Override
    public final ElementType getElementType() {
        return ElementType.TabItem;
    }

    @Override
    public final ElementHost getResult() {
        return this.current;
    }
}
