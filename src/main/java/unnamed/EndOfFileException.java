package unnamed;

import java.io.IOException;

/**
 * An image header that ends before the reader got what it needed (Glide's
 * DefaultImageHeaderParser.Reader.EndOfFileException, which is private to Glide).
 */
public final class EndOfFileException extends IOException {
    public EndOfFileException() {
        super("Unexpectedly reached end of a file");
    }
}
