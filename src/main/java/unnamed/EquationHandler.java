/*
 * Handles the attributes and child elements of an equation element in an XML document and fills
 * the EquationData held in header. Recognised attributes are read and dropped, and any other
 * attribute goes to the parent handler. An "hp:script" child is read into a CopyableBuffer, which
 * startElement stores as header.script and createChild returns to its caller. header must be set
 * before parsing starts, because startElement writes to it.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class EquationHandler extends ShapeXmlHandler {

    public EquationData header;

    @Override
    public final BaseFilter currentShape() {
        // The same header object serves as both the current shape and the result.
        return header;
    }

    @Override
    public final ContentHolder2 getResult() {
        return header;
    }

    @Override
    public final void setAttribute(final String name, final String value) {
        switch (name) {
            case "version":
                // Read but not kept.
                break;
            case "baseLine":
                // The value is parsed, but the number is discarded.
                ValueParser.parseNumber(value);
                break;
            case "textColor":
                // Read but not kept.
                break;
            case "baseUnit":
                ValueParser.parseNumber(value);
                break;
            case "lineMode":
                // Looks up the matching line mode; the result is not kept.
                if (value != null) {
                    String upperValue = value.toUpperCase();
                    // Loops over the two mode codes, maps 1 to "LINE" and 2 to "CHAR", and stops
                    // at the first name equal to the upper-cased value. For example, "line"
                    // matches code 1. Any other code would throw NullPointerException through
                    // throw null.
                    int[] modes = IntEnums.valuesOf(2);
                    for (int mode : modes) {
                        String modeName;
                        if (mode != 1) {
                            if (mode != 2) {
                                throw null;
                            }
                            modeName = "CHAR";
                        } else {
                            modeName = "LINE";
                        }
                        if (modeName.equals(upperValue)) {
                            break;
                        }
                    }
                }
                break;
            case "font":
                // Read but not kept.
                break;
            default:
                // Attributes not named above are handled by the parent handler.
                super.setAttribute(name, value);
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Equation;
    }

    @Override
    public final CopyableBase2 createChild(String tagName, Attributes atts) {
        switch (tagName) {
            case "hp:script":
                // Built the same way as in startElement, but returned to the caller instead of
                // stored in header.
                CopyableBuffer script = new CopyableBuffer(192);
                readChild(script, tagName, atts);
                return script;
            default:
                return super.createChild(tagName, atts);
        }
    }

    @Override
    public final void startElement(String qName, Attributes atts) {
        switch (qName) {
            case "hp:script":
                // Replaces any script stored earlier in header.
                header.script = new CopyableBuffer(192);
                readChild(header.script, qName, atts);
                break;
            default:
                super.startElement(qName, atts);
        }
    }
}
