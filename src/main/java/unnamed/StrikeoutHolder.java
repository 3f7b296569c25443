package unnamed;

/**
 * Reads an HWPX strikeout (hh:strikeout): its line shape as 1 + the position of the name in
 * BorderHandler.TYPES (1 is NONE, 0 unset).
 */
public final class StrikeoutHolder extends PropertyHandler {
    public StrikeoutProps strikeout;

    @Override
    public final ElementType getElementType() {
        return ElementType.Strikeout;
    }

    @Override
    public final void setAttribute(String name, String value) {
        if (name.equals("shape")) {
            this.strikeout.type = AlignAttrs.code(BorderHandler.TYPES, value);
        }
    }

    @Override
    public final ElementHost getResult() {
        return this.strikeout;
    }
}
