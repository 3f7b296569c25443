package unnamed;

/**
 * Reads an HWPX key derivation element (kind KeyDerivation) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class KeyDerivationHandler extends PropertyHandler {
    public KeyDerivationData data;

    @Override
    public final ElementType getElementType() {
        return ElementType.KeyDerivation;
    }

    @Override
    public final ElementHost getResult() {
        return this.data;
    }
}
