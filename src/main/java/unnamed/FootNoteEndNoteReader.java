/*
 * Reads a footnote or endnote element. On hp:subList it creates a TreeNode, pushes a SubList
 * handler that fills it, passes the start tag back to the parser for that handler and keeps the
 * node as the note's body.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX footnote or endnote: its body (hp:subList) becomes the note's paragraph list.
 */
public final class FootNoteEndNoteReader extends PropertyHandler {
    /**
     * Must be set by the parent before parsing, because startElement writes the body into it.
     */
    public CopyableNode2 footNoteEndNote;

    @Override
    public final ElementType getElementType() {
        return ElementType.FootNoteEndNote;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hp:subList")) {
            this.footNoteEndNote.node = readSubList(name, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        // Returns the body without attaching it to footNoteEndNote; the caller keeps it.
        return name.equals("hp:subList") ? readSubList(name, attributes) : null;
    }

    private TreeNode readSubList(String name, Attributes attributes) {
        TreeNode body = new TreeNode();
        ((SubListElement) this.parser.pushHandler(ElementType.SubList)).subList = body;
        this.parser.startElement(null, null, name, attributes);
        return body;
    }

    @Override
    public final ElementHost getResult() {
        return this.footNoteEndNote;
    }
}
