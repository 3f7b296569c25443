package unnamed;

/**
 * Reads an HWPX caret position element (kind CaretPosition) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class CaretPositionHandler extends PropertyHandler {
    public CaretPosition target;

    @Override
    public final ElementType getElementType() {
        return ElementType.CaretPosition;
    }

    @Override
    public final ElementHost getResult() {
        return this.target;
    }
}
