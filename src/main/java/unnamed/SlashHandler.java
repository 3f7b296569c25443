package unnamed;

/**
 * Reads an HWPX slash core element (kind SlashCore) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class SlashHandler extends PropertyHandler {
    public ByteFlagValue node;

    @Override
    public final ElementType getElementType() {
        return ElementType.SlashCore;
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
