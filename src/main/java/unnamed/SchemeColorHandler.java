package unnamed;

/**
 * Reads an HWPX color scheme element (kind ColorScheme) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class SchemeColorHandler extends PropertyHandler {
    public SchemeColor value;

    @Override
    public final ElementType getElementType() {
        return ElementType.ColorScheme;
    }

    @Override
    public final ElementHost getResult() {
        return this.value;
    }
}
