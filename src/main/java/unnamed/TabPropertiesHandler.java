/*
 * For each hh:tabPr child, pushes a TabPr handler onto the parser and points it at a fresh Group2.
 * It then replays the opening tag so that handler reads the element's attributes. Any other child
 * name is passed over.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX TabProperties list: each hh:tabPr child becomes a new Group2 in items, filled by the
 * TabPrHandler.
 */
public final class TabPropertiesHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.TabProperties;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hh:tabPr")) {
            // Unlike createChild, this path adds the group to items itself, so items must be set
            // before parsing reaches a tab property.
            Group2 item = (Group2) this.items.addNew();
            ((TabPrHandler) this.parser.pushHandler(ElementType.TabPr)).tabGroup = item;
            this.parser.startElement(null, null, name, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        if (!name.equals("hh:tabPr")) {
            return null;
        }
        // The group is not added to items here; the caller receives it as the returned child.
        Group2 item = new Group2();
        ((TabPrHandler) this.parser.pushHandler(ElementType.TabPr)).tabGroup = item;
        this.parser.startElement(null, null, name, attributes);
        return item;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
