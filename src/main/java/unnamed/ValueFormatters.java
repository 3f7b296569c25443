package unnamed;

/**
 * How the UI kit's evaluation errors show values: strings quoted, arrays and dicts as <array> and
 * <dict>, anything else as its text (DocumentSvgConverter.formatOperand). ARGUMENT formats a
 * function's arguments, ITEM the items of a list.
 */
public final class ValueFormatters {
    public static final Transform2 ARGUMENT = DocumentSvgConverter::formatOperand;
    public static final Transform2 ITEM = DocumentSvgConverter::formatOperand;

    private ValueFormatters() {
    }
}
