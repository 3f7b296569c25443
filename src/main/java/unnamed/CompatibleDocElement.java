package unnamed;

/**
 * Reads an HWPX compatible document element (kind CompatibleDocument) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class CompatibleDocElement extends PropertyHandler {
    public OptionGroup compatibleDocInfo;

    @Override
    public final ElementType getElementType() {
        return ElementType.CompatibleDocument;
    }

    @Override
    public final ElementHost getResult() {
        return this.compatibleDocInfo;
    }
}
