package unnamed;

/**
 * Reads an HWPX image dim element (kind ImageDim) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ImageDimHandler extends PropertyHandler {
    public ImageDimData data;

    @Override
    public final ElementType getElementType() {
        return ElementType.ImageDim;
    }

    @Override
    public final ElementHost getResult() {
        return this.data;
    }
}
