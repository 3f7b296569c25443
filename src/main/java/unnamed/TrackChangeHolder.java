package unnamed;

/**
 * Reads an HWPX track change tag element (kind TrackChangeTag) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class TrackChangeHolder extends PropertyHandler {
    public BaseDelegate node;

    @Override
    public final ElementType getElementType() {
        return ElementType.TrackChangeTag;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
