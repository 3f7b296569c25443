package unnamed;

/**
 * Reads an HWPX color c m y k element (kind ColorCMYK) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class CmykColorHandler extends PropertyHandler {
    public CmykColor value;

    @Override
    public final ElementType getElementType() {
        return ElementType.ColorCMYK;
    }

    @Override
    public final ElementHost getResult() {
        return this.value;
    }
}
