/*
 * SAX element handler for a doc option element that reacts only to "hh:linkinfo". On that element
 * it creates a ContentData, pushes a LinkInfo handler onto the shared parser with that data as its
 * target, and replays the start event through the parser. startElement stores the data on
 * linkInfo, which getResult returns, while createChild hands the data back to its caller.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class LinkInfoHandler extends ElementHandler2 {

    public ContentHolder linkInfo;

    @Override
    public final void startElement(String str, Attributes attributes) {
        str.getClass();
        // Elements with any other name are ignored.
        if (str.equals("hh:linkinfo")) {
            ContentHolder contentHolder = this.linkInfo;
            // linkInfo must already be set when a matching element arrives; otherwise getClass
            // throws NullPointerException.
            contentHolder.getClass();
            contentHolder.content = new ContentData();
            ContentData data = this.linkInfo.content;
            ((LinkInfoElement) this.parser.pushHandler(ElementType.LinkInfo)).linkInfo = data;
            // Replays the start event after the push, passing null for the namespace and local
            // name.
            this.parser.startElement(null, null, str, attributes);
        }
    }

    @Override
    public final CopyableBase2 createChild(String str, Attributes attributes) {
        str.getClass();
        if (str.equals("hh:linkinfo")) {
            ContentData data = new ContentData();
            ((LinkInfoElement) this.parser.pushHandler(ElementType.LinkInfo)).linkInfo = data;
            this.parser.startElement(null, null, str, attributes);
            return data;
        }
        return null;
    }

    @Override
    public final ElementType getElementType() {
        return ElementType.DocOption;
    }

    @Override
    public final ContentHolder2 getResult() {
        return this.linkInfo;
    }
}
