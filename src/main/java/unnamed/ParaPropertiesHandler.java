/*
 * Collects paragraph property entries into the ItemList2 in items, which must be set first. For
 * each hh:paraPr child it makes an entry, pushes a ParaPr handler pointed at that entry, and
 * replays the start tag so that handler reads its attributes. Other elements are ignored.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX ParaProperties list: each hh:paraPr child becomes a new CopyableConfig in items, filled by the
 * ParaPrHandler.
 */
public final class ParaPropertiesHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.ParaProperties;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hh:paraPr")) {
            // The entry is appended before it is filled, so it keeps its place in document order.
            CopyableConfig item = (CopyableConfig) this.items.addNew();
            ((ParaPrHandler) this.parser.pushHandler(ElementType.ParaPr)).paraPr = item;
            this.parser.startElement(null, null, name, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        if (!name.equals("hh:paraPr")) {
            return null;
        }
        // Unlike in startElement, this entry is not added to items; it is only returned to the
        // caller.
        CopyableConfig item = new CopyableConfig();
        ((ParaPrHandler) this.parser.pushHandler(ElementType.ParaPr)).paraPr = item;
        this.parser.startElement(null, null, name, attributes);
        return item;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
