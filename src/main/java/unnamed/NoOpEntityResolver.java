package unnamed;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Resolves every external entity of a parsed XML document to empty text, so that parsing never
 * reads outside files or the network. The kind the merged class was built with does not change
 * this.
 */
public final class NoOpEntityResolver implements EntityResolver {
    public final byte kind;

    public NoOpEntityResolver(byte kind) {
        this.kind = kind;
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }
}
