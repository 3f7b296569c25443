package unnamed;

/**
 * Reads HWPX page margins (hp:margin) into NumericSettings: first left, second right, third top,
 * fourth bottom, fifth header, sixth footer (the order the document converter reads them in).
 * The gutter is passed over.
 */
public final class MarginElementHandler extends PropertyHandler {
    public NumericSettings marginSetup;

    @Override
    public final ElementType getElementType() {
        return ElementType.PageMargin;
    }

    @Override
    public final void setAttribute(String name, String value) {
        switch (name) {
            case "left":
                this.marginSetup.first = StringContentParser.parseNumber(value);
                return;
            case "right":
                this.marginSetup.second = StringContentParser.parseNumber(value);
                return;
            case "top":
                this.marginSetup.third = StringContentParser.parseNumber(value);
                return;
            case "bottom":
                this.marginSetup.fourth = StringContentParser.parseNumber(value);
                return;
            case "header":
                this.marginSetup.fifth = StringContentParser.parseNumber(value);
                return;
            case "footer":
                this.marginSetup.sixth = StringContentParser.parseNumber(value);
                return;
            default:
                return;
        }
    }

    @Override
    public final ElementHost getResult() {
        return null;
    }
}
