/*
 * Turns each hh:charPr child of a CharProperties element into a CharPr, and ignores any other
 * child name. startElement appends a new item to items and hands it to a freshly pushed
 * CharPrParser. createChild does the same for a standalone CharPr, which it returns instead of
 * storing. getResult exposes items.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX CharProperties list: each hh:charPr child becomes a new CharPr in items, filled by the
 * CharPrParser.
 */
public final class CharPropertiesHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.CharProperties;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hh:charPr")) {
            CharPr item = (CharPr) this.items.addNew();
            ((CharPrParser) this.parser.pushHandler(ElementType.CharPr)).charPr = item;
            // Re-sent to the parser so the just-pushed CharPrParser sees the opening tag and its
            // attributes.
            this.parser.startElement(null, null, name, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        if (!name.equals("hh:charPr")) {
            return null;
        }
        CharPr item = new CharPr();
        ((CharPrParser) this.parser.pushHandler(ElementType.CharPr)).charPr = item;
        this.parser.startElement(null, null, name, attributes);
        return item;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
