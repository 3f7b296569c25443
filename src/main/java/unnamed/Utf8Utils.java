package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Utils {
    /**
     * Encodes the specified {@code in} string in UTF-8 into the {@code out} array.
     *
     * @param in string to encode.
     * @param out array to encode the string into.
     * @param offset starting offset for the output <code>array</code>
     * @param length number of bytes available in the output <code>array</code> from {@code offset}
     * @return the final offset in the <code>array</code> that was just written to
     */
    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        int outIx = offset;
        int inLen = in.length();
        int outLen = offset + length;
        int inIx;
        for (inIx = 0; inIx < inLen && inIx + offset < outLen; ++inIx) {
            char c = in.charAt(inIx);
            if (c >= 0x80) {
                break;
            }
            out[outIx + inIx] = (byte) c;
        }
        if (inIx == inLen) {
            // We're done, it was ASCII encoded.
            return outIx + inLen;
        }

        outIx += inIx;
        for (; inIx < inLen; inIx++) {
            char c = in.charAt(inIx);
            if (c < 0x80 && outIx < outLen) {
                // One byte (0xxx xxxx)
                out[outIx++] = (byte) c;
            } else if (c < 0x800 && outIx <= outLen - 2) {
                // Two bytes (110x xxxx 10xx xxxx)
                out[outIx++] = (byte) ((0xF << 6) | (c >>> 6));
                out[outIx++] = (byte) (0x80 | (0x3F & c));
            } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && outIx <= outLen - 3) {
                // Three bytes (1110 xxxx 10xx xxxx 10xx xxxx)
                // Maximum single-char code point is 0xFFFF, 16 bits
                out[outIx++] = (byte) ((0xF << 5) | (c >>> 12));
                out[outIx++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[outIx++] = (byte) (0x80 | (0x3F & c));
            } else if (outIx <= outLen - 4) {
                char high = c;
                inIx++;
                if (inIx != in.length()) {
                    char low = in.charAt(inIx);
                    if (Character.isSurrogatePair(high, low)) {
                        // Four bytes (1111 0xxx 10xx xxxx 10xx xxxx 10xx xxxx)
                        // Maximum 4-byte-encoded character is 0x10FFFF, 21 bits
                        int codePoint = Character.toCodePoint(high, low);
                        out[outIx++] = (byte) ((0xF << 4) | (codePoint >>> 18));
                        out[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                        out[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                        out[outIx++] = (byte) (0x80 | (0x3F & codePoint));
                        continue;
                    }
                }
                // We were unable to get both parts of the surrogate pair, so we fall-back.
                byte[] utf8Bytes = in.getBytes(StandardCharsets.UTF_8);
                int utf8Length = utf8Bytes.length;
                int writtenLength = utf8Length;
                if (writtenLength > length) {
                    throw new ArrayIndexOutOfBoundsException(
                            "Not enough space in output buffer to encode UTF-8 string");
                }
                System.arraycopy(utf8Bytes, 0, out, offset, utf8Bytes.length);
                return offset + utf8Bytes.length; // All characters have been encoded.
            } else {
                if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
                    inIx++;
                    if (inIx == in.length() || !Character.isSurrogatePair(c, in.charAt(inIx))) {
                        // Unpaired surrogate, so we fall-back.
                        byte[] utf8Bytes = in.getBytes(StandardCharsets.UTF_8);
                        int utf8Length = utf8Bytes.length;
                        int writtenLength = utf8Length;
                        if (writtenLength > length) {
                            throw new ArrayIndexOutOfBoundsException(
                                    "Not enough space in output buffer to encode UTF-8 string");
                        }
                        System.arraycopy(utf8Bytes, 0, out, offset, utf8Bytes.length);
                        return offset + utf8Bytes.length; // All characters have been encoded.
                    }
                }
                throw new ArrayIndexOutOfBoundsException(
                        "Not enough space in output buffer to encode UTF-8 string");
            }
        }
        return outIx;
    }

    /**
     * Validates if the specified part of a non-null byte array is valid UTF-8
     * @param index starting offset in the {@code array} array
     * @param limit non-inclusive ending offset in the {@code array} array
     * @param array array containing the UTF-8 string
     * @return true if bytes are valid UTF-8
     */
    public static boolean isValidUtf8(int index, int limit, byte[] array) {
        for (; index < limit && array[index] >= 0; index++) {
        }
        if (index >= limit) {
            return true; // Already found only ascii chars.
        }
        for (; index < limit; ) {
            int ch = array[index++];
            if (ch < 0) { // It's >= 0x80 or 1000 0000
                if (ch < (byte) 0xe0) {
                    if (index >= limit) {
                        return false; // Byte missing
                    }
                    // First byte is 110x xxxx; 0xc0 and 0xc1 would be overlong encodings,
                    // and the second byte must be 10xx xxxx.
                    if (ch < (byte) 0xc2 || array[index++] > (byte) 0xbf) {
                        return false; // Invalid byte pattern.
                    }
                } else if (ch < (byte) 0xf0) {
                    if (index >= limit - 1) {
                        return false; // Byte(s) missing
                    }
                    int second = array[index++];
                    // First byte is 1110 xxxx. Rejects overlong forms (0xe0 followed by < 0xa0)
                    // and the surrogate code points (0xed followed by >= 0xa0).
                    if (second > (byte) 0xbf
                            || (ch == (byte) 0xe0 && second < (byte) 0xa0)
                            || (ch == (byte) 0xed && second >= (byte) 0xa0)
                            || array[index++] > (byte) 0xbf) {
                        return false; // Invalid byte pattern.
                    }
                } else {
                    if (index >= limit - 2) {
                        return false; // Byte(s) missing
                    }
                    int second = array[index++];
                    // All following bytes must begin 10xx xxxx; the shift check rejects
                    // overlong forms and code points above 0x10FFFF.
                    if (second > (byte) 0xbf
                            || (((ch << 28) + (second + 0x70)) >> 30) != 0
                            || array[index++] > (byte) 0xbf
                            || array[index++] > (byte) 0xbf) {
                        return false; // Invalid byte pattern.
                    }
                }
            }
        }
        return true;
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        // Forces initialization of hy8.
        int initTrigger = hy8.a;
    }
}
