/*
 * Encodes each byte as two characters from a 16-character alphabet and decodes them back, using a
 * 512-entry table built once per instance.
 */
package unnamed;


import java.io.IOException;

public final class HexEncoding extends EncodingBase {
    public final char[] hexChars;

    public HexEncoding(CharAlphabet alphabet) {
        super(alphabet, (Character) null);
        this.hexChars = new char[512];
        char[] chars = alphabet.chars;
        DivAdUtils.checkState(chars.length == 16);
        int code = 0;

        while(true) {
            if (code >= 256) {
                return;
            }

            // high nibble in the first half, low nibble in the second half
            this.hexChars[code] = chars[code >>> 4];
            // Example: byte 0xAB (171) stores chars[10] at index 171 and chars[11] at index 427,
            // so encoding a byte takes two lookups.
            this.hexChars[code | 256] = chars[code & 0xF];
            ++code;
        }
    }

    @Override
    public final int decode(byte[] dest, CharSequence chars) throws BaseEncoding.DecodingException {
        // Odd lengths are rejected up front so each step can read a full pair; dest must hold at
        // least half the input length, and the return value is the byte count.
        if (chars.length() % 2 == 1) {
            throw new BaseEncoding.DecodingException("Invalid input length " + chars.length());
        } else {
            int i = 0;
            int j = 0;

            for(; i < chars.length(); ++j) {
                char high = chars.charAt(i);
                CharAlphabet alphabet = this.alphabet;
                dest[j] = (byte)(alphabet.decodeChar(high) << 4 | alphabet.decodeChar(chars.charAt(i + 1)));
                i += 2;
            }

            return j;
        }
    }

    @Override
    public final void encodeTo(StringBuilder target, byte[] bytes, int i) throws IOException {
        // Only the first i bytes are encoded; an i outside 0 to bytes.length fails the range
        // check.
        DivAdUtils.checkRangeBounds(0, i, bytes.length);

        for(int j = 0; j < i; j++) {
            int b = bytes[j] & 255;
            target.append(this.hexChars[b]).append(this.hexChars[b | 256]);
        }
    }

    @Override
    public final EncodingBase withPadding(CharAlphabet alphabet, Character padChar) {
        // padChar is ignored; only the new alphabet carries over.
        return new HexEncoding(alphabet);
    }
}
