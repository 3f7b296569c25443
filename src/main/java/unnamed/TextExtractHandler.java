package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Renders an XML document as a foldable HTML tree for DocumentConverter's source page: each
 * element is an open details block whose summary is the start tag (classes t/a/v colour tags,
 * attribute names and values, as wrapInSourcePage styles them), text runs are x lines and the end
 * tag is a c line.
 */
public final class TextExtractHandler extends DefaultHandler {
    public final StringBuilder html = new StringBuilder();
    private final StringBuilder text = new StringBuilder();

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        flushText();
        html.append("<details open><summary><span class=\"t\">&lt;").append(DocumentConverter.escapeHtml(qName)).append("</span>");
        for (int i = 0; i < attributes.getLength(); i++) {
            html.append(" <span class=\"a\">").append(DocumentConverter.escapeHtml(attributes.getQName(i)))
                    .append("</span>=<span class=\"v\">&quot;").append(DocumentConverter.escapeHtml(attributes.getValue(i)))
                    .append("&quot;</span>");
        }
        html.append("<span class=\"t\">&gt;</span></summary>");
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        flushText();
        html.append("<div class=\"c\"><span class=\"t\">&lt;/").append(DocumentConverter.escapeHtml(qName)).append("&gt;</span></div></details>");
    }

    @Override
    public void fatalError(SAXParseException e) throws StopParsingException {
        throw new StopParsingException(e.getMessage());
    }

    // Whitespace between tags is layout, not content, so it is dropped.
    private void flushText() {
        String value = text.toString().trim();
        text.setLength(0);
        if (!value.isEmpty()) {
            html.append("<div class=\"x\">").append(DocumentConverter.escapeHtml(value)).append("</div>");
        }
    }
}
