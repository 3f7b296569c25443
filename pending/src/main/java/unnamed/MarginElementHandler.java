package unnamed;

/**
 * Reads an HWPX page margin element (kind PageMargin) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class MarginElementHandler extends PropertyHandler {
    public NumericSettings marginSetup;

    @Override
    public final ElementType getElementType() {
        return ElementType.PageMargin;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
