package unnamed;

import java.io.IOException;

/**
 * The binary-to-text encoding copy's base (Guava's BaseEncoding, whose real DecodingException
 * cannot be built outside Guava): what HexEncoding's base shares.
 */
public abstract class BaseEncoding {

    /** Thrown when the text is not valid for the encoding. */
    public static final class DecodingException extends IOException {
        public DecodingException(String message) {
            super(message);
        }
    }
}
