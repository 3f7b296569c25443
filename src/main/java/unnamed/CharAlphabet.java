package unnamed;

import java.util.Arrays;

/** The characters of an encoding, in value order, and their reverse lookup (Guava's Alphabet). */
public final class CharAlphabet {
    public final String name;
    public final char[] chars;
    public final byte[] decodabet;

    public CharAlphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        this.decodabet = new byte[128];
        Arrays.fill(this.decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            this.decodabet[chars[i]] = (byte) i;
        }
    }

    /** The value of one encoded character. */
    public final int decodeChar(char ch) throws BaseEncoding.DecodingException {
        if (ch > 127 || this.decodabet[ch] == -1) {
            throw new BaseEncoding.DecodingException("Unrecognized character: " + ch);
        }
        return this.decodabet[ch];
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
