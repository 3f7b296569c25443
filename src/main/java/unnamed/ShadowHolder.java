package unnamed;

/**
 * Reads an HWPX char shadow element (kind CharShadow) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ShadowHolder extends PropertyHandler {
    public CopyableResult shadow;

    @Override
    public final ElementType getElementType() {
        return ElementType.CharShadow;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
