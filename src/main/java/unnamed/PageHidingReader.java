package unnamed;

/**
 * Reads an HWPX page hiding element (kind PageHiding) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class PageHidingReader extends PropertyHandler {
    public PageHiding pageHiding;

    @Override
    public final ElementType getElementType() {
        return ElementType.PageHiding;
    }

    @Override
    public final ElementHost getResult() {
        return this.pageHiding;
    }
}
