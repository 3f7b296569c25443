/*
 * Fills an OpfMetadata during parsing: title and language elements each get a new CopyableBuffer,
 * told apart by the constructor values 27 and 28 and read through readChild, while each meta
 * element becomes a MetaEntry filled by a pushed Meta handler. startElement stores what it builds
 * into metadata, while createChild builds the same objects and returns them without storing them.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * OpfMetadataHandler is a PropertyHandler that handles the title, language and meta
 * children of the OPF metadata element.
 */

public final class OpfMetadataHandler extends PropertyHandler {
    public OpfMetadata metadata;

    @Override
    public final void startElement(String name, Attributes atts) {
        switch (name) {
            case "opf:title":
                // A second title element replaces the earlier buffer instead of adding to it, and
                // language behaves the same way.
                metadata.title = new CopyableBuffer(27);
                readChild(metadata.title, name, atts);
                return;
            case "opf:language":
                metadata.language = new CopyableBuffer(28);
                readChild(metadata.language, name, atts);
                return;
            case "opf:meta":
                MetaEntry entry = new MetaEntry();
                metadata.metas.add(entry);
                MetaHandler metaHandler = (MetaHandler) parser.pushHandler(ElementType.Meta);
                metaHandler.entry = entry;
                // The entry is added to the list and given to the handler before the element is
                // re-sent to the parser, so the entry already in metas is the one the pushed
                // handler fills.
                parser.startElement(null, null, name, atts);
                return;
            default:
        }
    }

    @Override
    public final CopyableBase2 createChild(String name, Attributes atts) {
        switch (name) {
            case "opf:title":
                CopyableBuffer textElement = new CopyableBuffer(27);
                readChild(textElement, name, atts);
                return textElement;
            case "opf:language":
                textElement = new CopyableBuffer(28);
                readChild(textElement, name, atts);
                return textElement;
            case "opf:meta":
                MetaEntry entry = new MetaEntry();
                MetaHandler metaHandler = (MetaHandler) parser.pushHandler(ElementType.Meta);
                metaHandler.entry = entry;
                parser.startElement(null,null, name, atts);
                return entry;
            // Names other than the three handled above are ignored and yield null.
            default:
                return null;
        }
    }

    @Override
    public final ContentHolder2 getResult() {
        return metadata;
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.Metadata;
    }
}
