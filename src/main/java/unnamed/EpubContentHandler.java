/*
 * This SAX handler fills caller-owned collections while an EPUB package document is parsed.
 * startElement records manifest items and spine itemrefs and turns title capture on. characters
 * appends text only while capture is on, and endElement turns it off. The BooleanRef carries that
 * capture state between callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an EPUB package document (parsed without namespaces): the manifest as id -> (href,
 * media-type), the spine as idrefs in reading order, and the first dc:title's text.
 */
public final class EpubContentHandler extends DefaultHandler {
    public final HashMap manifest;
    public final StringBuilder title;
    public final Ref.BooleanRef inTitle;
    public final ArrayList spine;

    public EpubContentHandler(HashMap manifest, StringBuilder title, Ref.BooleanRef inTitle, ArrayList spine) {
        this.manifest = manifest;
        this.title = title;
        this.inTitle = inTitle;
        this.spine = spine;
    }

    /** The element name without its namespace prefix, e.g. "title" for "dc:title". */
    private static String localName(String qName) {
        // Cuts at the first colon, so "opf:item" gives "item"; a name without a colon is returned
        // unchanged.
        int colon = qName.indexOf(':');
        return colon >= 0 ? qName.substring(colon + 1) : qName;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = localName(qName);
        if (name.equalsIgnoreCase("item")) {
            String id = attributes.getValue("id");
            String href = attributes.getValue("href");
            // Items lacking an id or an href are skipped, and a missing media-type is stored as
            // "". A later item with the same id replaces the earlier pair.
            if (id != null && href != null) {
                String mediaType = attributes.getValue("media-type");
                manifest.put(id, new Pair2(href, mediaType == null ? "" : mediaType));
            }
        } else if (name.equalsIgnoreCase("itemref")) {
            String idref = attributes.getValue("idref");
            if (idref != null) {
                spine.add(idref);
            }
        } else if (name.equalsIgnoreCase("title") && qName.contains(":") && title.length() == 0) {
            inTitle.element = true;
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // SAX may split one text node over several calls, so each chunk is appended.
        if (inTitle.element) {
            title.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // The end of any title element, prefixed or not, turns capture off.
        if (inTitle.element && localName(qName).equalsIgnoreCase("title")) {
            inTitle.element = false;
        }
    }
}
