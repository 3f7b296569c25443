/*
 * Handles the SAX events of one hp:subList element and fills the TreeNode held in subList. The
 * vertAlign attribute sets the node's code. Each hp:p start adds a paragraph read by
 * SectionHandler.readParagraph to items.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX paragraph sub-list (hp:subList, in table cells, headers, footers, notes): each
 * hp:p child becomes a Paragraph of the list.
 */
public final class SubListElement extends PropertyHandler {
    /**
     * The order here is what AlignAttrs.code reads the attribute value against.
     */
    static final String[] VERTICAL = {"TOP", "CENTER", "BOTTOM"};

    public TreeNode subList;

    @Override
    public final void setAttribute(String name, String value) {
        // subList must be assigned before any attribute or element reaches this handler; otherwise
        // these writes throw NullPointerException.
        if (name.equals("vertAlign")) {
            this.subList.code = AlignAttrs.code(VERTICAL, value);
        }
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.SubList;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hp:p")) {
            this.subList.items.add(SectionHandler.readParagraph(this.parser, name, attributes));
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        // Reads a new paragraph for hp:p without adding it to items, and returns null for any
        // other child name.
        return name.equals("hp:p") ? SectionHandler.readParagraph(this.parser, name, attributes) : null;
    }

    @Override
    public final ElementHost getResult() {
        return this.subList;
    }
}
