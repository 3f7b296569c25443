package unnamed;

/**
 * Reads an HWPX strikeout element (kind Strikeout) into the object its parent gives it. This reader
 * keeps the object only: the element's attributes and children are passed over.
 */
public final class StrikeoutHolder extends PropertyHandler {
    public StrikeoutProps strikeout;

    @Override
    public final ElementType getElementType() {
        return ElementType.Strikeout;
    }

    @Override
    public final ElementHost getResult() {
        return this.strikeout;
    }
}
