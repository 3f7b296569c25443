/*
 * Handles a tab-properties element while parsing XML and collects its tab items. For each
 * hh:tabItem it creates a TabItem, pushes a TabItem handler onto the parser and makes the new item
 * that handler's current target. It then replays the start event, so the pushed handler reads the
 * item's own attributes. startElement adds the item to tabGroup, while createChild returns the
 * item without adding it.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class TabPrHandler extends ElementHandler2 {
    public Group2 tabGroup;

    @Override
    public void startElement(String qName, Attributes attributes) {
        if (qName.equals("hh:tabItem")) {
            Group2 group2 = tabGroup;
            // getClass acts as a null check, so tabGroup must be set before any tab item starts.
            group2.getClass();
            TabItem tabItem = new TabItem();
            group2.items.add(tabItem);
            ((TabItemHolder) this.parser.pushHandler(ElementType.TabItem)).current = tabItem;
            // The replayed event carries only qName and attributes; the namespace URI and local
            // name are null.
            this.parser.startElement(null, null, qName, attributes);
        }
    }

    @Override
    public CopyableBase2 createChild(String qName, Attributes attributes) {
        // Any other child name yields null, meaning no child object is created.
        if (!qName.equals("hh:tabItem")) {
            return null;
        }
        TabItem tabItem = new TabItem();
        ((TabItemHolder) this.parser.pushHandler(ElementType.TabItem)).current = tabItem;
        this.parser.startElement(null, null, qName, attributes);
        return tabItem;
    }

    @Override
    public void setAttribute(String name, String value) {
        // Attribute names other than these three are ignored.
        switch (name) {
            case "id":
                tabGroup.getClass();
                break;
            case "autoTabLeft":
                Group2 leftGroup = tabGroup;
                AbstractFutureState.parseFlag(value);
                leftGroup.getClass();
                break;
            case "autoTabRight":
                Group2 rightGroup = tabGroup;
                AbstractFutureState.parseFlag(value);
                rightGroup.getClass();
                break;
        }
    }

    @Override
    public ElementType getElementType() {
        return ElementType.TabPr;
    }

    @Override
    public ContentHolder2 getResult() {
        return this.tabGroup;
    }
}
