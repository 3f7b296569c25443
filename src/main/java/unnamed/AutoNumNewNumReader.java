package unnamed;

/**
 * Reads an HWPX auto num new num element (kind AutoNumNewNum) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class AutoNumNewNumReader extends PropertyHandler {
    public AutoNum autoNumNewNum;

    @Override
    public final ElementType getElementType() {
        return ElementType.AutoNumNewNum;
    }

    @Override
    public final ElementHost getResult() {
        return this.autoNumNewNum;
    }
}
