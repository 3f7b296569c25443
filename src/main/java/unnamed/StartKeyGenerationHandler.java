package unnamed;

/**
 * Reads an HWPX start key generation element (kind StartKeyGeneration) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class StartKeyGenerationHandler extends PropertyHandler {
    public StartKeyGenerationData data;

    @Override
    public final ElementType getElementType() {
        return ElementType.StartKeyGeneration;
    }

    @Override
    public final ElementHost getResult() {
        return this.data;
    }
}
