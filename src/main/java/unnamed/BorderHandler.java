package unnamed;

/**
 * Reads one HWPX border line (hh:leftBorder, hh:topBorder, ...) into its HandleShape: line type
 * and width as 1 + their position in the lists below (0 unset), colour as given (#RRGGBB).
 */
public final class BorderHandler extends PropertyHandler {
    static final String[] TYPES = {"NONE", "SOLID", "DOT", "DASH", "DASH_DOT", "DASH_DOT_DOT",
            "LONG_DASH", "CIRCLE", "DOUBLE_SLIM", "SLIM_THICK", "THICK_SLIM", "SLIM_THICK_SLIM"};
    static final String[] WIDTHS = {"0.1 mm", "0.12 mm", "0.15 mm", "0.2 mm", "0.25 mm", "0.3 mm",
            "0.4 mm", "0.5 mm", "0.6 mm", "0.7 mm", "1.0 mm", "1.5 mm", "2.0 mm", "3.0 mm", "4.0 mm",
            "5.0 mm"};

    public HandleShape node;

    @Override
    public final ElementType getElementType() {
        return ElementType.Border;
    }

    @Override
    public final void setAttribute(String name, String value) {
        switch (name) {
            case "type":
                this.node.type = AlignAttrs.code(TYPES, value);
                return;
            case "width":
                this.node.width = AlignAttrs.code(WIDTHS, value);
                return;
            case "color":
                this.node.color = value;
                return;
            default:
                return;
        }
    }

    @Override
    public final ElementHost getResult() {
        return this.node;
    }
}
