package unnamed;

/**
 * Reads an HWPX col pr element (kind ColPr) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ColPrReader extends PropertyHandler {
    public ColPr colPr;

    @Override
    public final ElementType getElementType() {
        return ElementType.ColPr;
    }

    @Override
    public final ElementHost getResult() {
        return this.colPr;
    }
}
