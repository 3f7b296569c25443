/*
 * Handles a track-changes element during HWPX SAX parsing. For each hh:trackChange child it pushes
 * a TrackChange handler, points that handler at a new Tag, and re-sends the start tag through the
 * parser. Other child names are ignored.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads an HWPX TrackChanges list: each hh:trackChange child becomes a new Tag in items, filled by the
 * TrackChangeHandler.
 */
public final class TrackChangesHandler extends PropertyHandler {
    public ItemList2 items;

    @Override
    public final ElementType getElementType() {
        return ElementType.TrackChanges;
    }

    @Override
    public final void startElement(String name, Attributes attributes) {
        if (name.equals("hh:trackChange")) {
            // Here the Tag is appended to items through addNew. createChild, by contrast, returns
            // a detached Tag.
            Tag item = (Tag) this.items.addNew();
            ((TrackChangeHandler) this.parser.pushHandler(ElementType.TrackChange)).document = item;
            // Re-sent after the push so that the handler now on top receives this element and its
            // attributes.
            this.parser.startElement(null, null, name, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes attributes) {
        if (!name.equals("hh:trackChange")) {
            // Any child other than hh:trackChange gets no model object.
            return null;
        }
        Tag item = new Tag();
        ((TrackChangeHandler) this.parser.pushHandler(ElementType.TrackChange)).document = item;
        this.parser.startElement(null, null, name, attributes);
        return item;
    }

    @Override
    public final ElementHost getResult() {
        return this.items;
    }
}
