package unnamed;

import java.io.IOException;

/**
 * An encoding over one alphabet with an optional padding character (Guava's
 * StandardBaseEncoding), as HexEncoding overrides it.
 */
public abstract class EncodingBase extends BaseEncoding {
    public final CharAlphabet alphabet;
    public final Character paddingChar;

    public EncodingBase(CharAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Decodes chars into dest and returns the number of bytes written. */
    public abstract int decode(byte[] dest, CharSequence chars) throws BaseEncoding.DecodingException;

    /** Appends the encoding of the first length bytes. */
    public abstract void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException;

    /** The same encoding over the given alphabet and padding. */
    public abstract EncodingBase withPadding(CharAlphabet alphabet, Character paddingChar);

}
