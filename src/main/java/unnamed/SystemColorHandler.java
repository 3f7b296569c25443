package unnamed;

/**
 * Reads an HWPX color system element (kind ColorSystem) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class SystemColorHandler extends PropertyHandler {
    public SystemColor value;

    @Override
    public final ElementType getElementType() {
        return ElementType.ColorSystem;
    }

    @Override
    public final ElementHost getResult() {
        return this.value;
    }
}
