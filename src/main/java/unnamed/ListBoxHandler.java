package unnamed;

/**
 * Reads an HWPX list box element (kind ListBox) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ListBoxHandler extends PropertyHandler {
    public ItemList3 listBox;

    @Override
    public final ElementType getElementType() {
        return ElementType.ListBox;
    }

    @Override
    public final ElementHost getResult() {
        return this.listBox;
    }
}
