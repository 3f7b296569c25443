/*
 * Converts between text and bytes through a lookup table built once in the static initializer.
 * decode drops trailing ignored characters, then takes characters in pairs, skipping ignored ones
 * before and between them. Each pair gives one byte: the first character's table value is the high
 * nibble and the second's is the low nibble. encode splits each byte into two nibbles and writes
 * one table byte per nibble, so the output is twice the input length. Both methods report an
 * IOException through ByteCode.reportError and then return null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class HexCodec {
    public static final HexTable codec;

    static {
        // Built once when the class loads and shared by every call.
        HexTable myCodec = new HexTable((byte) 27);
        codec = myCodec;
    }

    public static byte[] decode(String str) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            int i2;
            byte[] tab = (byte[]) codec.decodingTable;
            // trailing ignored characters are not part of the data
            int length = str.length();
            // A string made only of ignored characters ends with length 0, so the loop below is
            // skipped and an empty array is returned.
            while (length > 0 && HexTable.isIgnored(str.charAt(length - 1))) {
                length--;
            }
            int i = 0;
            while (i < length) {
                while (i < length && HexTable.isIgnored(str.charAt(i))) {
                    i++;
                }
                i2 = i + 1;
                // If the table gives 4 for this character and 15 for the second one, the byte
                // written is (4 << 4) | 15 = 79.
                byte ch1 = tab[str.charAt(i)];
                while (i2 < length && HexTable.isIgnored(str.charAt(i2))) {
                    i2++;
                }
                // Moves past the second character of the pair, so the next pass starts on a fresh
                // pair.
                i = i2 + 1;
                // written through OutputStream, whose write may throw IOException
                ((OutputStream) bOut).write((ch1 << 4) | tab[str.charAt(i2)]);
            }
        } catch (IOException e) {
            ByteCode.reportError(new StringBuffer("exception decoding Hex string: ").append(e));
            return null;
        }
        return bOut.toByteArray();
    }

    public static byte[] encode(int off, int length, byte val[]) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            byte[] table = (byte[]) codec.encodingTable;
            int i = off;
            while (i < off + length) {
                // Masking with 255 maps a signed byte into 0..255, for example -1 becomes 255, so
                // both table indexes are 15 and never negative.
                int v = val[i] & 255;
                ((OutputStream) bOut).write(table[v >>> 4]);
                ((OutputStream) bOut).write(table[v & 15]);
                i++;
            }
        } catch (IOException e) {
            ByteCode.reportError(new StringBuffer("exception encoding Hex string: ").append(e));
            return null;
        }
        return bOut.toByteArray();
    }

}
