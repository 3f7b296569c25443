/*
 * SAX handler for a header/footer element that fills and returns headerFooterData. On an
 * "hp:subList" element it pushes a SubList handler onto the parser, links it to a new TreeNode,
 * and sends the start tag through the parser again.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class HeaderFooterXmlHandler extends ElementHandler2 {

    public HeaderFooterState headerFooterData;

    @Override
    public final ContentHolder2 getResult() {
        return headerFooterData;
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.HeaderFooter;
    }

    @Override
    public final void setAttribute(String elementName, String value) {
        // The page type is parsed but not stored.
        if (elementName.equals("applyPageType")) {
            MethodKindMapper.fromValue(value);
        }
    }

    @Override
    public final CopyableBase2 createChild(String subElementName, Attributes attributes) {
        // Only hp:subList children get a node; any other element name yields null.
        if (!subElementName.equals("hp:subList")) {
            return null;
        }
        TreeNode subList = new TreeNode();
        ((SubListElement) parser.pushHandler(ElementType.SubList)).subList = subList;

        // The start tag is sent again only after the push, so it goes out with the SubList handler
        // already in place.
        parser.startElement(null, null, subElementName, attributes);

        return subList;
    }

    @Override
    public final void startElement(String qName, Attributes attributes) {
        if (!qName.equals("hp:subList")) {
            return;
        }
        // headerFooterData must be set before this runs, or the field write throws
        // NullPointerException; the new node becomes its root.
        headerFooterData.rootNode = new TreeNode();
        TreeNode topLevelList = headerFooterData.rootNode;
        ((SubListElement) parser.pushHandler(ElementType.SubList)).subList = topLevelList;

        parser.startElement(null, null, qName, attributes);
    }
}
