package unnamed;

/**
 * Reads an HWPX paragraph alignment (hh:align) into its FillData: type is the horizontal
 * alignment and value the vertical one, each as 1 + its position in the lists below (0 unset).
 */
public final class AlignAttrs extends PropertyHandler {
    // The order the document converter maps from: 1 left, 2 right, 3 center, others justified.
    static final String[] HORIZONTAL = {"LEFT", "RIGHT", "CENTER", "JUSTIFY", "DISTRIBUTE", "DISTRIBUTE_SPACE"};
    static final String[] VERTICAL = {"BASELINE", "TOP", "CENTER", "BOTTOM"};

    public FillData alignHolder;

    @Override
    public final ElementType getElementType() {
        return ElementType.Align;
    }

    @Override
    public final void setAttribute(String name, String value) {
        if (name.equals("horizontal")) {
            this.alignHolder.type = code(HORIZONTAL, value);
        } else if (name.equals("vertical")) {
            this.alignHolder.value = code(VERTICAL, value);
        }
    }

    static int code(String[] names, String value) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(value)) {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    public final ElementHost getResult() {
        return this.alignHolder;
    }
}
