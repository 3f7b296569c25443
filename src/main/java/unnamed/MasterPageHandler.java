package unnamed;

/**
 * Reads an HWPX master page file element (kind MasterPageFile) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class MasterPageHandler extends PropertyHandler {
    public MasterPage masterPage;

    @Override
    public final ElementType getElementType() {
        return ElementType.MasterPageFile;
    }

    @Override
    public final ElementHost getResult() {
        return this.masterPage;
    }
}
