package unnamed;

/**
 * Reads an HWPX video element (kind Video) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class VideoHandler extends PropertyHandler {
    public CopyableModel video;

    @Override
    public final ElementType getElementType() {
        return ElementType.Video;
    }

    @Override
    public final ElementHost getResult() {
        return this.video;
    }
}
