package unnamed;

import org.xml.sax.SAXException;

/**
 * Ends the XML tree rendering (TextExtractHandler) at a fatal parse error: the document is not
 * well-formed, so DocumentConverter shows it as plain text instead.
 */
public final class StopParsingException extends SAXException {
    public StopParsingException(String message) {
        super(message);
    }
}
