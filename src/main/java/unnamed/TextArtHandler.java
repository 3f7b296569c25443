package unnamed;

/**
 * Reads an HWPX text art element (kind TextArt) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class TextArtHandler extends PropertyHandler {
    public CopyableState3 textArt;

    @Override
    public final ElementType getElementType() {
        return ElementType.TextArt;
    }

    @Override
    public final ElementHost getResult() {
        return this.textArt;
    }
}
