package unnamed;

/**
 * Reads an HWPX track change authors element (kind TrackChangeAuthors) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class TrackChangeAuthorsHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.TrackChangeAuthors;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
