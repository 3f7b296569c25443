package unnamed;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * FictionBook (.fb2) to one HTML page for the book viewer (DocumentConverter): runs Fb2Parser over
 * the bytes, then puts the title, the authors, the cover, the annotation and the body together
 * and swaps the parser's {{IMG:href}} placeholders for the embedded pictures (data URIs, within
 * Fb2Parser.toDataUri's size budget).
 */
public final class Fb2Converter {
    private Fb2Converter() {
    }

    public static String toHtml(byte[] bytes) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        for (String feature : new String[] {"http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"}) {
            try {
                factory.setFeature(feature, false);
            } catch (Throwable ignored) {
                // not every parser knows every feature
            }
        }
        Fb2Parser parser = new Fb2Parser();
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        reader.setContentHandler(parser);
        reader.setErrorHandler(parser);
        reader.parse(new InputSource(new ByteArrayInputStream(bytes)));

        kotlin.jvm.internal.Ref.IntRef budget = new kotlin.jvm.internal.Ref.IntRef();
        String title = parser.bookTitleText.toString().trim();
        StringBuilder body = new StringBuilder();
        if (!title.isEmpty()) {
            body.append("<h1>").append(DocumentConverter.escapeHtml(title)).append("</h1>");
        }
        if (!parser.authors.isEmpty()) {
            body.append("<p class=\"author\">").append(DocumentConverter.escapeHtml(String.join(", ", parser.authors))).append("</p>");
        }
        if (parser.coverImageHref != null) {
            String cover = Fb2Parser.toDataUri(parser, budget, parser.coverImageHref);
            if (!cover.isEmpty()) {
                body.append("<p class=\"cover\"><img src=\"").append(cover).append("\" alt=\"\"></p>");
            }
        }
        if (parser.annotationText.length() > 0) {
            body.append("<blockquote>").append(parser.annotationText).append("</blockquote>");
        }
        body.append(parser.mainText);
        String html = new kotlin.text.Regex("\\{\\{IMG:([^}]*)\\}\\}").replace(body, new ActionHandler3(parser, budget, (byte) 3)).toString();
        return DocumentConverter.wrapInPage(title, html, "");
    }
}
