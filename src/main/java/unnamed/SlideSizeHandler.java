package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the slide size of an ODF presentation from its styles.xml: the first page layout's
 * fo:page-width and fo:page-height (in centimetres, as ValueParsers gives lengths), stored in the
 * holder as a Pair2 of Floats. The holder stays empty when no layout gives both.
 */
public final class SlideSizeHandler extends DefaultHandler {
    public final ObjectHolder holder;

    public SlideSizeHandler(ObjectHolder holder) {
        this.holder = holder;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (holder.value != null || !"style:page-layout-properties".equals(qName)) {
            return;
        }
        Float width = ValueParsers.parseLength(attributes.getValue("fo:page-width"));
        Float height = ValueParsers.parseLength(attributes.getValue("fo:page-height"));
        if (width != null && height != null && width > 0f && height > 0f) {
            holder.value = new Pair2(width, height);
        }
    }
}
