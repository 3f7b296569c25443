/*
 * Decodes an LZW-compressed byte stream into plain bytes through the usual InputStream read calls.
 * readCode pulls variable-width codes, most significant bit first. decodeNext turns each code into
 * a string in stringBuffer and grows the dictionary through addEntry. read then hands out that
 * string until outputPos reaches currentLength. Code 256 resets the dictionary, and code 257 or
 * the end of input ends the stream. New entries start at 258, with code widths from 9 to 12 bits.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LzwInputStream extends FilterInputStream {
    public int bitBuffer;
    public int bitCount;
    public int codeWidth;
    public int currentLength;
    public boolean eof;
    public final int[] lengths;
    public final int[] prefix;
    public int previousCode;
    /**
     * First free dictionary slot. Codes 256 and 257 are the reset and end codes, so no entries are
     * ever added below 258.
     */
    public int nextCode = 258;
    public final byte[] suffix = new byte[4096];
    public final byte[] stringBuffer = new byte[4096];
    public int outputPos = 0;

    public LzwInputStream(ByteArrayInputStream byteArrayInputStream) {
        super(byteArrayInputStream);
        this.codeWidth = 9;
        this.previousCode = -1;
        this.eof = false;
        this.bitBuffer = 0;
        this.bitCount = 0;
        int[] prefixTable = new int[4096];
        this.prefix = prefixTable;
        this.lengths = new int[4096];
        // Seeds codes 0 to 255 as one-byte strings with no prefix; the -1 prefix stops the walk in
        // expandCode.
        for (int i = 0; i < 256; i++) {
            this.suffix[i] = (byte) i;
            this.lengths[i] = 1;
            prefixTable[i] = -1;
        }
    }

    public final void addEntry(int i, byte b) {
        int code = this.nextCode;
        // A full 4096-entry table accepts no more entries, and decoding goes on with the existing
        // ones until a reset code arrives.
        if (code >= 4096) {
            return;
        }
        this.prefix[code] = i;
        this.suffix[code] = b;
        int[] lengthTable = this.lengths;
        lengthTable[code] = lengthTable[i] + 1;
        this.nextCode = code + 1;
        // Width grows one code early. Once slot 510 is filled, nextCode is 511 and the next code
        // is read with 10 bits; likewise 1023 switches to 11 bits and 2047 to 12.
        if (this.nextCode >= 2047) {
            this.codeWidth = 12;
        } else if (this.nextCode >= 1023) {
            this.codeWidth = 11;
        } else if (this.nextCode >= 511) {
            this.codeWidth = 10;
        } else {
            this.codeWidth = 9;
        }
    }

    public final int readCode() throws IOException {
        while (true) {
            int bits = this.bitCount;
            int width = this.codeWidth;
            // When enough bits are buffered, the top width bits are returned and only the
            // remaining low bits are kept, so the buffer never holds more than width plus 7 bits.
            // Example: with 16 bits buffered and width 9, the upper 9 bits are the code and 7 bits
            // stay for the next call.
            if (bits >= width) {
                int buffer = this.bitBuffer;
                int remaining = bits - width;
                this.bitCount = remaining;
                this.bitBuffer = ((1 << remaining) - 1) & buffer;
                return (buffer >>> remaining) & ((1 << width) - 1);
            }
            int read = this.in.read();
            if (read < 0) {
                // Running out of input reports the end code, so a truncated stream ends quietly;
                // leftover partial bits are discarded.
                return 257;
            }
            this.bitBuffer = (this.bitBuffer << 8) | read;
            this.bitCount += 8;
        }
    }

    /**
     * Writes the string for code i back to front, following the prefix chain from its last byte.
     * It sets currentLength to the string's length, rewinds outputPos and returns the first byte,
     * which decodeNext needs to extend the previous string.
     */
    public final byte expandCode(int i) {
        this.currentLength = this.lengths[i];
        int pos = this.currentLength - 1;
        while (true) {
            byte[] buffer = this.stringBuffer;
            if (pos < 0 || i < 0) {
                break;
            }
            buffer[pos] = this.suffix[i];
            i = this.prefix[i];
            pos--;
        }
        this.outputPos = 0;
        return this.stringBuffer[0];
    }

    public final boolean decodeNext() throws IOException {
        if (this.eof) {
            return false;
        }
        int code = readCode();
        // After a reset, the next code must be a literal byte. A second reset code here is above
        // 255 and is rejected like any other code except the end code.
        if (code == 256) {
            this.nextCode = 258;
            this.codeWidth = 9;
            this.previousCode = -1;
            int code2 = readCode();
            if (code2 == 257) {
                this.eof = true;
                return false;
            }
            if (code2 > 255) {
                ErrorThrowers.throwIoException("");
                return false;
            }
            expandCode(code2);
            this.previousCode = code2;
            return true;
        }
        if (code == 257) {
            this.eof = true;
            return false;
        }
        int i = this.previousCode;
        if (i >= 0) {
            // Known code: outputs its string and adds an entry made of the previous string plus
            // this string's first byte.
            if (code < this.nextCode) {
                addEntry(i, expandCode(code));
            } else {
                if (code != this.nextCode) {
                    ErrorThrowers.throwIoException(MessageFormats.format(code, ""));
                    return false;
                }
                // Code being defined right now: its string is the previous string plus that
                // string's own first byte. So the entry is added from the previous string first,
                // and the new code is expanded afterwards.
                addEntry(i, expandCode(i));
                expandCode(code);
            }
            this.previousCode = code;
            return true;
        }
        // With no previous code, which happens at stream start or after a reset, any code that is
        // not a literal byte is rejected.
        if (code > 255) {
            ErrorThrowers.throwIoException("");
            return false;
        }
        expandCode(code);
        this.previousCode = code;
        return true;
    }

    @Override
    public final int available() {
        // Always 0, because the decoded length is not known ahead of decoding.
        return 0;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        // A new string is decoded only once the current one is used up; decodeNext returning false
        // means the stream has ended.
        if (this.outputPos >= this.currentLength && !decodeNext()) {
            return -1;
        }
        byte[] buffer = this.stringBuffer;
        int i = this.outputPos;
        this.outputPos = i + 1;
        return buffer[i] & 255;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        bArr.getClass();
        int copied = 0;
        // Copies whole or partial strings until the requested count is filled or the stream ends;
        // one call may span several codes.
        while (copied < i2 && (this.outputPos < this.currentLength || decodeNext())) {
            int count = Math.min(i2 - copied, this.currentLength - this.outputPos);
            System.arraycopy(this.stringBuffer, this.outputPos, bArr, i + copied, count);
            this.outputPos += count;
            copied += count;
        }
        // Returns -1 only when nothing was copied for a positive count; a count of 0 returns 0.
        if (copied == 0 && i2 > 0) {
            return -1;
        }
        return copied;
    }
}
