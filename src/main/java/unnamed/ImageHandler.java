package unnamed;

/**
 * Reads an HWPX image element (kind Image) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ImageHandler extends PropertyHandler {
    public ImageData data;

    @Override
    public final ElementType getElementType() {
        return ElementType.Image;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
