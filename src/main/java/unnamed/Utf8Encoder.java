/*
 * Provides static UTF-8 helpers. encodeUtf8 writes a string into a window of a byte array and
 * returns the position after the last byte written. encodedLengthUtf8 counts the bytes without
 * writing any. Both throw UnpairedSurrogateException for a surrogate that is not part of a valid
 * pair.
 */
package unnamed;

public abstract class Utf8Encoder {
    /**
     * Bytes go to buffer positions offset up to offset+maxLength-1; the return value is an
     * absolute buffer index, not a byte count.
     */
    public static int encodeUtf8(String text, byte[] buffer, int offset, int maxLength) {
        char c;
        int position;
        int length = text.length();
        int limit = maxLength + offset;
        int index = 0;
        // ASCII fast path copies one byte per char until a non-ASCII char or the window end.
        while (index < length && (position = index + offset) < limit && (c = text.charAt(index)) < 128) {
            buffer[position] = (byte) c;
            index++;
        }
        // An all-ASCII string that fits ends exactly at offset+length.
        if (index == length) {
            return offset + length;
        }
        int out = offset + index;
        while (index < length) {
            char current = text.charAt(index);
            if (current < 128 && out < limit) {
                buffer[out] = (byte) current;
                out++;
            } else if (current < 2048 && out <= limit - 2) {
                // Only the low 8 bits survive the byte cast, giving a two-byte sequence; 'é' (233)
                // becomes 233>>>6=3 → 0xC3, then 233&63=41 → 0xA9.
                buffer[out] = (byte) ((current >>> 6) | 960);
                buffer[out + 1] = (byte) ((current & 63) | 128);
                out += 2;
            } else if ((current < 55296 || 57343 < current) && out <= limit - 3) {
                buffer[out] = (byte) ((current >>> 12) | 480);
                buffer[out + 1] = (byte) (((current >>> 6) & 63) | 128);
                buffer[out + 2] = (byte) ((current & 63) | 128);
                out += 3;
            } else if (out <= limit - 4) {
                // Four-byte sequence: the current char must start a valid surrogate pair
                if (index + 1 != text.length()) {
                    char low = text.charAt(index + 1);
                    if (Character.isSurrogatePair(current, low)) {
                        int codePoint = Character.toCodePoint(current, low);
                        buffer[out] = (byte) ((codePoint >>> 18) | 240);
                        buffer[out + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        buffer[out + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        buffer[out + 3] = (byte) ((codePoint & 63) | 128);
                        out += 4;
                        index += 2;
                        continue;
                    }
                    index++;
                }
                throw new UnpairedSurrogateException(index - 1, length);
            } else {
                // When space runs out, an unpaired surrogate at this point is reported ahead of
                // the buffer overflow.
                if (55296 <= current && current <= 57343 && (index + 1 == text.length() || !Character.isSurrogatePair(current, text.charAt(index + 1)))) {
                    throw new UnpairedSurrogateException(index, length);
                }
                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
            }
            index++;
        }
        return out;
    }

    public static int encodedLengthUtf8(String text) {
        int length = text.length();
        int index = 0;
        while (index < length && text.charAt(index) < 128) {
            index++;
        }
        // Counting starts at one byte per char; the loops below only add the extra bytes.
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char c = text.charAt(index);
            if (c < 2048) {
                // (127 - c)>>>31 is 1 exactly when c > 127, so 'é' (233) adds one byte for a
                // two-byte total while ASCII adds nothing.
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                int totalLength = text.length();
                int extra = 0;
                while (index < totalLength) {
                    char current = text.charAt(index);
                    if (current < 2048) {
                        extra += (127 - current) >>> 31;
                    } else {
                        // Chars from 2048 up add two bytes. A surrogate pair adds two to its two
                        // chars for four bytes in all, and the extra index++ skips the low half.
                        extra += 2;
                        if (55296 <= current && current <= 57343) {
                            // A code point of 65536 or more is only read when a high surrogate is
                            // followed by a matching low one.
                            if (Character.codePointAt(text, index) >= 65536) {
                                index++;
                            } else {
                                throw new UnpairedSurrogateException(index, totalLength);
                            }
                        }
                    }
                    index++;
                }
                utf8Length += extra;
            }
        }
        // A total below the char count can only come from int overflow, which failWith reports
        // after adding 2^32 to recover the true length.
        if (utf8Length >= length) {
            return utf8Length;
        }
        ErrorHelper.failWith(utf8Length + 4294967296L, "UTF-8 length does not fit in int: ");
        return 0;
    }

    static {
        if (UnsafeAccess.hasArrayOperations && UnsafeAccess.hasBufferOperations) {
            int level = PlatformCheck.level;
        }
    }
}
