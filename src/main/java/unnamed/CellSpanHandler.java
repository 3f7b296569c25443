package unnamed;

/**
 * Reads an HWPX table cell span (hp:cellSpan): how many columns and rows the cell covers.
 */
public final class CellSpanHandler extends PropertyHandler {
    public CellSpan cellSpan;

    @Override
    public final ElementType getElementType() {
        return ElementType.CellSpan;
    }

    @Override
    public final void setAttribute(String name, String value) {
        if (name.equals("colSpan")) {
            this.cellSpan.col = StringContentParser.parseNumber(value);
        } else if (name.equals("rowSpan")) {
            this.cellSpan.row = StringContentParser.parseNumber(value);
        }
    }

    @Override
    public final ElementHost getResult() {
        return this.cellSpan;
    }
}
