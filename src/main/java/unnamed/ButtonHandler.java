package unnamed;

/**
 * Reads an HWPX button core element (kind ButtonCore) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class ButtonHandler extends PropertyHandler {
    public CopyableState8 button;

    @Override
    public final ElementType getElementType() {
        return ElementType.ButtonCore;
    }

    @Override
    public final ElementHost getResult() {
        return this.button;
    }
}
