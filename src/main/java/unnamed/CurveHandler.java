package unnamed;

/**
 * Reads an HWPX curve element (kind Curve) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class CurveHandler extends PropertyHandler {
    public CurveObject curve;

    @Override
    public final ElementType getElementType() {
        return ElementType.Curve;
    }

    @Override
    public final ElementHost getResult() {
        return this.curve;
    }
}
