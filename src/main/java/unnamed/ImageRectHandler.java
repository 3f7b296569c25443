package unnamed;

/**
 * Reads an HWPX image rect element (kind ImageRect) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ImageRectHandler extends PropertyHandler {
    public ImageRectData data;

    @Override
    public final ElementType getElementType() {
        return ElementType.ImageRect;
    }

    @Override
    public final ElementHost getResult() {
        return this.data;
    }
}
