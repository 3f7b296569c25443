package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX fill brush (hc:fillBrush). Of its brushes only the plain window brush
 * (hc:winBrush) is kept, as its face colour; gradations and image brushes are passed over.
 */
public final class FillBrushHandler extends PropertyHandler {
    public TransformNode node;

    @Override
    public final ElementType getElementType() {
        return ElementType.FillBrush;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hc:winBrush")) {
            this.node.fill = winBrush(attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        // A window brush is no element object of its own here; it lives in the fill brush.
        if (name.equals("hc:winBrush")) {
            this.node.fill = winBrush(attributes);
        }
        return null;
    }

    private static TransformNode.Brush winBrush(Attributes attributes) {
        TransformNode.Brush brush = new TransformNode.Brush();
        brush.color = attributes.getValue("faceColor");
        return brush;
    }

    @Override
    public final ElementHost getResult() {
        return this.node;
    }
}
