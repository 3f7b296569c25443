package unnamed;

/**
 * Reads an HWPX field end element (kind FieldEnd) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class FieldEndReader extends PropertyHandler {
    public FieldEnd fieldEnd;

    @Override
    public final ElementType getElementType() {
        return ElementType.FieldEnd;
    }

    @Override
    public final ElementHost getResult() {
        return this.fieldEnd;
    }
}
