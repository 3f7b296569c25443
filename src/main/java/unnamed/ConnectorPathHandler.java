/*
 * Handles XML elements for connector lines. The elements hc:startPt and hc:endPt become IntValue
 * objects whose attributes are parsed from the element, and every other name goes to
 * BasePathHandler. startElement stores these points on the connector field, while createChild
 * returns them to the caller without storing them. Both getTarget and getShapeModel return that
 * same connector, so the connector must be set before startElement meets a point element.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class ConnectorPathHandler extends BasePathHandler {
    public PairedStyle connector;

    public ConnectorPathHandler(byte mode) {
        super(mode);
    }

    @Override
    public final void startElement(String aName, Attributes aAtts) {
        switch (aName) {
            case "hc:startPt":
                // Each hc:startPt replaces any earlier primary value, and each hc:endPt replaces
                // the secondary value in the same way; if connector is null, this line throws
                // NullPointerException.
                this.connector.primary = new IntValue(234);
                this.parseAttributes(this.connector.primary, aName, aAtts);
                break;
            case "hc:endPt":
                this.connector.secondary = new IntValue(235);
                this.parseAttributes(this.connector.secondary, aName, aAtts);
                break;
            default:
                super.startElement(aName, aAtts);
        }
    }

    @Override
    public final CopyableBase2 createChild(String aName, Attributes aAtts) {
        switch (aName) {
            case "hc:startPt":
                IntValue start = new IntValue(234);
                parseAttributes(start, aName, aAtts);
                return start;
            case "hc:endPt":
                IntValue end = new IntValue(235);
                parseAttributes(end, aName, aAtts);
                return end;
            default:
                return super.createChild(aName, aAtts);
        }
    }

    @Override
    public final void setAttribute(String aName, String aValue) {
        switch (aName) {
            case "isReverseHV":
                // isReverseHV is passed to validate and then dropped, so the base class never sees
                // this attribute.
                AbstractFutureState.validate(aValue);
                break;
            default:
                super.setAttribute(aName, aValue);
        }
    }

    @Override
    public final ElementType getElementType() {
        // Connectors report themselves as lines.
        return ElementType.Line;
    }

    @Override
    public final CopyableBase getTarget() {
        return connector;
    }

    @Override
    public final ShapeReference getShapeModel() {
        return connector;
    }
}
