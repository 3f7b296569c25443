/*
 * SAX handler for a rectangle element whose four point children hc:pt0 to hc:pt3 become IntValue
 * entries with codes 206 to 209. startElement stores each new value on the top, bottom, left or
 * right border of currentContainer and then fills it from the element's attributes. createChild
 * builds the same value without attaching it. Any other element name is passed to
 * ShapeElementHandler. currentContainer must be assigned before point elements arrive, since the
 * getClass calls on it throw on null.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class PointElementHandler extends ShapeElementHandler {
    public BorderSet currentContainer;

    @Override
    public final void startElement(String str, Attributes attributes) {
        // getClass() here only forces a NullPointerException for a null element name before the
        // switch.
        str.getClass();
        switch (str) {
            case "hc:pt0":
                this.currentContainer.getClass();
                this.currentContainer.topBorder = new IntValue(206);
                // The value is attached to the container before its attributes are parsed, so the
                // border is set even if parsing leaves it partly filled.
                parseAttributes(this.currentContainer.topBorder, str, attributes);
                return;
            case "hc:pt1":
                this.currentContainer.getClass();
                this.currentContainer.bottomBorder = new IntValue(207);
                parseAttributes(this.currentContainer.bottomBorder, str, attributes);
                return;
            case "hc:pt2":
                this.currentContainer.getClass();
                this.currentContainer.leftBorder = new IntValue(208);
                parseAttributes(this.currentContainer.leftBorder, str, attributes);
                return;
            case "hc:pt3":
                this.currentContainer.getClass();
                this.currentContainer.rightBorder = new IntValue(209);
                parseAttributes(this.currentContainer.rightBorder, str, attributes);
                return;
            default:
                super.startElement(str, attributes);
                return;
        }
    }

    @Override
    public final CopyableBase2 createChild(String str, Attributes attributes) {
        str.getClass();
        switch (str) {
            case "hc:pt0":
                IntValue intValue = new IntValue(206);
                parseAttributes(intValue, str, attributes);
                return intValue;
            case "hc:pt1":
                IntValue intValue2 = new IntValue(207);
                parseAttributes(intValue2, str, attributes);
                return intValue2;
            case "hc:pt2":
                IntValue intValue3 = new IntValue(208);
                parseAttributes(intValue3, str, attributes);
                return intValue3;
            case "hc:pt3":
                IntValue intValue4 = new IntValue(209);
                parseAttributes(intValue4, str, attributes);
                return intValue4;
            default:
                return super.createChild(str, attributes);
        }
    }

    @Override
    public final void setAttribute(String str, String attrValue) {
        str.getClass();
        // Only the ratio attribute is intercepted here; every other attribute name goes to the
        // superclass.
        if (!str.equals("ratio")) {
            super.setAttribute(str, attrValue);
        } else {
            BorderSet borderSet = this.currentContainer;
            ValueParsers.parse(attrValue);
            borderSet.getClass();
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Rect;
    }

    @Override
    public final ContentHolder2 getResult() {
        // getResult and getLayoutNode both expose the same currentContainer.
        return this.currentContainer;
    }

    @Override
    public final CopyableBase getLayoutNode() {
        return this.currentContainer;
    }

    /**
     * The byte is passed unchanged to ShapeElementHandler.
     */
    public PointElementHandler(byte b) {
        super(b);
    }
}
