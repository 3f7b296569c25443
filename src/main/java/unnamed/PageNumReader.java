package unnamed;

/**
 * Reads an HWPX page num element (kind PageNum) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class PageNumReader extends PropertyHandler {
    public CloneableNode4 pageNum;

    @Override
    public final ElementType getElementType() {
        return ElementType.PageNum;
    }

    @Override
    public final ElementHost getResult() {
        return this.pageNum;
    }
}
