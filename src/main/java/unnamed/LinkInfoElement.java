package unnamed;

/**
 * Reads an HWPX link info element (kind LinkInfo) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class LinkInfoElement extends PropertyHandler {
    public ContentData linkInfo;

    @Override
    public final ElementType getElementType() {
        return ElementType.LinkInfo;
    }

    @Override
    public final ElementHost getResult() {
        return this.linkInfo;
    }
}
