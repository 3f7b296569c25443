/*
 * SAX handler that routes top-level elements to child handlers. While a child handler is active,
 * every start event goes to it through the superclass. Otherwise the qualified name picks a
 * handler type, pushHandler creates it, the matching target from parts is attached, and the same
 * event is passed on so the new handler also sees its own opening tag. Master pages, sections and
 * histories each take the next item from their sequence in parts, so elements pair with entries in
 * document order.
 */
package unnamed;

import java.util.ArrayList;

import org.xml.sax.Attributes;

public final class HwpHeaderHandler extends ChartCollectingParser {
    /**
     * Must be assigned before parsing starts; the settings, masterPage, sec, history and head
     * cases all read from it.
     */
    public DocumentParts parts;
    public final ArrayList elements;

    public HwpHeaderHandler(HandlerContext parent) {
        super(parent);
        this.elements = new ArrayList<>();
    }

    @Override
    public final void startElement(String nameSpace, String localName, String qName, Attributes attributes) {
        if (this.currentHandler != null) {
            super.startElement(nameSpace, localName, qName, attributes);
        } else {
            switch (qName) {
                case "ha:HWPApplicationSetting":
                    ((SettingsXmlHandler)this.pushHandler(ElementType.Settings)).state = this.parts.settings;
                    super.startElement(nameSpace, localName, qName, attributes);
                    break;
                case "masterPage":
                    ((MasterPageHandler)this.pushHandler(ElementType.MasterPageFile)).masterPage = (MasterPage)this.parts.masterPages.next();
                    super.startElement(nameSpace, localName, qName, attributes);
                    break;
                case "hs:sec":
                    ((SectionHandler)this.pushHandler(ElementType.Sec)).section = (Section)this.parts.sections.next();
                    super.startElement(nameSpace, localName, qName, attributes);
                    break;
                case "hhs:history":
                    ((HistoryHandler)this.pushHandler(ElementType.History)).history = (History)this.parts.histories.next();
                    super.startElement(nameSpace, localName, qName, attributes);
                    break;
                case "hh:head":
                    ((HeadHandler)this.pushHandler(ElementType.Head)).headInfo = this.parts.head;
                    super.startElement(nameSpace, localName, qName, attributes);
                    break;
                case "b:Sources":
                    // Sets skipping instead of pushing a handler, and does not forward the event.
                    this.skipping = true;
                    break;
                default:
                    // Any unrecognized top-level name still gets a handler, of type Unreadable,
                    // which then receives the event.
                    this.pushHandler(ElementType.Unreadable);
                    super.startElement(nameSpace, localName, qName, attributes);
                    break;
            }
        }

    }
}
