package unnamed;

/**
 * Reads an HWPX algorithm element (kind Algorithm) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class AlgorithmHandler extends PropertyHandler {
    public AlgorithmData data;

    @Override
    public final ElementType getElementType() {
        return ElementType.Algorithm;
    }

    @Override
    public final ElementHost getResult() {
        return this.data;
    }
}
