package unnamed;

import org.xml.sax.Attributes;

public final class SpineItemRefHandler extends ElementHandler2 {

    public ItemList2 spineSource;

    @Override
    public final void startElement(String uri, Attributes attributes) {
        uri.getClass();
        // Only opf:itemref elements are handled; any other name is ignored.
        if (!uri.equals("opf:itemref")) return;
        // Appends a new item to the spine source, while createChild makes a node it does not keep. Both link the
        // node to the SpineItemRef element before forwarding.
        ObjectCopyNode source = (ObjectCopyNode) spineSource.addNew();
        SpineItemElement spineItemRef = (SpineItemElement) parser.pushHandler(ElementType.SpineItemRef);
        spineItemRef.source = source;
        parser.startElement(null, null, uri, attributes);

    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Spine;
    }

    @Override
    public final CopyableBase2 createChild(String uri, Attributes attributes) {
        uri.getClass();
        ObjectCopyNode source = null;
        // Returns null for any other element name.
        if (!uri.equals("opf:itemref")) return null;
        source = new ObjectCopyNode();
        SpineItemElement spineItemRef = (SpineItemElement) parser.pushHandler(ElementType.SpineItemRef);
        spineItemRef.source = source;
        parser.startElement(null, null, uri, attributes);
        return source;
    }

    @Override
    public final ContentHolder2 getResult() {
        return spineSource;
    }

}
