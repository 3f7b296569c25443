package unnamed;

/**
 * Reads an HWPX dutmal element (kind Dutmal) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class DutmalHandler extends PropertyHandler {
    public DutmalElement dutmal;

    @Override
    public final ElementType getElementType() {
        return ElementType.Dutmal;
    }

    @Override
    public final ElementHost getResult() {
        return this.dutmal;
    }
}
