package unnamed;

/**
 * Reads an HWPX forbidden word list element (kind ForbiddenWordList) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ForbiddenWordElement extends PropertyHandler {
    public ItemList2 forbiddenWords;

    @Override
    public final ElementType getElementType() {
        return ElementType.ForbiddenWordList;
    }

    @Override
    public final ElementHost getResult() {
        return this.forbiddenWords;
    }
}
