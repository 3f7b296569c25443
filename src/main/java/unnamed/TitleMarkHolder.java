package unnamed;

/**
 * Reads an HWPX title mark element (kind TitleMark) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class TitleMarkHolder extends PropertyHandler {
    public TitleMarkNode node;

    @Override
    public final ElementType getElementType() {
        return ElementType.TitleMark;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
