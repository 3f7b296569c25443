package unnamed;

/**
 * Reads an HWPX scroll bar element (kind ScrollBar) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ScrollBarHandler extends PropertyHandler {
    public ScrollBarElement scrollBar;

    @Override
    public final ElementType getElementType() {
        return ElementType.ScrollBar;
    }

    @Override
    public final ElementHost getResult() {
        return this.scrollBar;
    }
}
