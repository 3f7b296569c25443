/*
 * Builds border-fill entries from an XML stream. Each "hh:borderFill" element gets a GradientNode,
 * a BorderFill handler is pushed onto the parser with that node as its target, and the element's
 * start is replayed so the pushed handler reads its attributes. Other element names are ignored.
 * getResult returns borderFillList.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class BorderFillHandler2  extends ElementHandler2
{
    public ItemList2 borderFillList;
    
    @Override
    public final CopyableBase2 createChild(final String str, final Attributes attributes) {
        if (str.equals("hh:borderFill")) {
            final GradientNode focusedTouchEvents = new GradientNode();
            ((BorderFillHandler)this.parser.pushHandler(ElementType.BorderFill)).borderFill = focusedTouchEvents;
            this.parser.startElement(null, null, str, attributes);
            return focusedTouchEvents;
        }
        return null;
    }
    
    @Override
    public final void startElement(final String s, final Attributes attributes) {
        if (s.equals("hh:borderFill")) {
            // The node comes from borderFillList.addNew, cast to GradientNode, so the list must be
            // set before the first element and must produce GradientNodes; createChild instead
            // builds a node without touching the list.
            final GradientNode borderFill = (GradientNode)this.borderFillList.addNew();
            ((BorderFillHandler)this.parser.pushHandler(ElementType.BorderFill)).borderFill = borderFill;
            this.parser.startElement(null, null, s, attributes);
            return;
        }
    }
    
    @Override
    public final ElementType getElementType() {
        return ElementType.BorderFills;
    }

    @Override
    public final ContentHolder2 getResult() {
        return borderFillList;
    }
}
