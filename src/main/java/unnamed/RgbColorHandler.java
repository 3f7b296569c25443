package unnamed;

/**
 * Reads an HWPX color r g b element (kind ColorRGB) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class RgbColorHandler extends PropertyHandler {
    public RgbColor value;

    @Override
    public final ElementType getElementType() {
        return ElementType.ColorRGB;
    }

    @Override
    public final ElementHost getResult() {
        return this.value;
    }
}
