package unnamed;

/**
 * Reads an HWPX page num ctrl element (kind PageNumCtrl) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class PageNumCtrlReader extends PropertyHandler {
    public CopyableNode5 pageNumCtrl;

    @Override
    public final ElementType getElementType() {
        return ElementType.PageNumCtrl;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
