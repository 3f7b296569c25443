package unnamed;

/**
 * Reads an HWPX field begin element (kind FieldBegin) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class FieldBeginReader extends PropertyHandler {
    public CopyableState4 fieldBegin;

    @Override
    public final ElementType getElementType() {
        return ElementType.FieldBegin;
    }

    @Override
    public final ElementHost getResult() {
        return this.fieldBegin;
    }
}
