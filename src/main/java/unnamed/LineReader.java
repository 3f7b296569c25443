package unnamed;

import java.nio.charset.Charset;

/**
 * The disk cache copy's strict line reader, as far as the tree reads it: the charset its lines
 * are decoded with (CrTrimmingByteStream turns a buffered line into text with it).
 */
public final class LineReader {
    public final Charset charset;

    public LineReader(Charset charset) {
        this.charset = charset;
    }
}
