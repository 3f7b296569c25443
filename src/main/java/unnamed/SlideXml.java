package unnamed;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The presentation converter's XML helpers: SAX-parses a part of the package into a handler
 * (without namespace processing, so the handlers see prefixed names such as "draw:frame"), and
 * prints slide sizes for CSS.
 */
public final class SlideXml {
    private SlideXml() {
    }

    public static void parse(byte[] xml, DefaultHandler handler) {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(false);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            // External entities resolve to empty input.
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            reader.setContentHandler(handler);
            reader.parse(new InputSource(new ByteArrayInputStream(xml)));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read slide XML", e);
        }
    }

    /** Up to three decimals without trailing zeros: 15.75 gives "15.75", 28 gives "28". */
    public static String formatNumber(float value) {
        return ValueParsers.formatNumber(value);
    }
}
