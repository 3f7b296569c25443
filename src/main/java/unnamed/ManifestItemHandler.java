package unnamed;

/**
 * Reads an HWPX manifest item element (kind ManifestItem) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ManifestItemHandler extends PropertyHandler {
    public ManifestItem item;

    @Override
    public final ElementType getElementType() {
        return ElementType.ManifestItem;
    }

    @Override
    public final ElementHost getResult() {
        return this.item;
    }
}
