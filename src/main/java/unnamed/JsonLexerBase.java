/*
 * Keeps the read position and a shared text buffer for a JSON lexer whose subclasses supply the
 * character buffer, the refilling and substring access. expectChar and skipWhitespace move
 * position over whitespace. readEscapedString copies string text, sending escapes through
 * appendEscape and appendHex into textBuilder. failOnToken turns an unexpected character into a
 * decoding error naming the expected token, and every failure goes through
 * AppUtils3.createDecodingException with an offset.
 */
package unnamed;

/**
 * The shared part of the streaming JSON lexer (kotlinx.serialization's lexer base): the read
 * position, the escape buffer, and the steps common to its readers (JsonReader). Token bytes are
 * those of FieldMath.decodeChar.
 */
public abstract class JsonLexerBase {
    public int position;
    /**
     * Collects text only while the string being read holds escapes or spans a refill;
     * readEscapedString empties it after each such string, so no text carries over between calls.
     */
    public final StringBuilder textBuilder = new StringBuilder();

    public abstract void appendChars(int start, int end);

    public abstract boolean hasMoreValues();

    public abstract String readString();

    public abstract byte peekToken();

    public abstract void ensureData();

    public abstract CharSequence getBuffer();

    /** index, or -1 when the input ends there; may refill the buffer. */
    public abstract int nextIndex(int index);

    public abstract String substring(int start, int end);

    public abstract boolean consumeComma();

    /** Skips whitespace and consumes expected, failing on anything else. */
    public final void expectChar(char expected) {
        ensureData();
        CharSequence source = getBuffer();
        int current = position;
        // Whitespace is passed over; the first other character is consumed even when it is wrong,
        // so failOnToken reports it as the char just before position.
        while ((current = nextIndex(current)) != -1) {
            char c = source.charAt(current++);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                continue;
            }
            position = current;
            if (c == expected) {
                return;
            }
            failOnToken(FieldMath.decodeChar(expected));
        }
        // Reached when nextIndex reports the end: position becomes -1, so failOnToken sees a
        // negative index and reports EOF.
        position = current;
        failOnToken(FieldMath.decodeChar(expected));
    }

    /** Fails on the char just consumed, saying which token was expected. */
    public final void failOnToken(byte expectedToken) {
        String expected;
        switch (expectedToken) {
            case 1: expected = "quotation mark '\"'"; break;
            case 2: expected = "string escape sequence '\\'"; break;
            case 4: expected = "comma ','"; break;
            case 5: expected = "colon ':'"; break;
            case 6: expected = "start of the object '{'"; break;
            case 7: expected = "end of the object '}'"; break;
            case 8: expected = "start of the array '['"; break;
            case 9: expected = "end of the array ']'"; break;
            case 10: expected = "end of the input"; break;
            case 127: expected = "invalid token"; break;
            default: expected = "valid token";
        }
        CharSequence source = getBuffer();
        // For example, expecting a colon and then consuming a comma at index 7 leaves position at
        // 8, so at is 7 and the message reads Expected colon ':', but had ',' instead.
        int at = position - 1;
        String had = position == source.length() || at < 0 ? "EOF" : String.valueOf(source.charAt(at));
        throw AppUtils3.createDecodingException(at, "Expected " + expected + ", but had '" + had + "' instead");
    }

    /** Reads the rest of a string with escapes from current (start is where its text began). */
    public final String readEscapedString(CharSequence source, int start, int current) {
        // last marks the start of text not yet copied. A string with no escapes and no refills is
        // cut out with one substring call, while an escape or the end of the buffer first flushes
        // last..current into textBuilder.
        int last = start;
        boolean appended = false;
        char c = source.charAt(current);
        while (c != '"') {
            if (c == '\\') {
                appended = true;
                appendChars(last, current);
                current = nextIndex(appendEscape(current + 1));
                if (current == -1) {
                    throw AppUtils3.createDecodingException(position, "Unexpected EOF");
                }
                last = current;
            } else if (++current >= source.length()) {
                appended = true;
                appendChars(last, current);
                current = nextIndex(current);
                if (current == -1) {
                    throw AppUtils3.createDecodingException(position, "Unexpected EOF");
                }
                last = current;
            }
            c = source.charAt(current);
        }
        String result;
        if (appended) {
            appendChars(last, current);
            result = textBuilder.toString();
            textBuilder.setLength(0);
        } else {
            result = substring(last, current);
        }
        // For the text a, backslash, quote, b, quote with start 0: a is flushed, the escape adds a
        // quote and resumes at 3, b is flushed at the closing quote at 4, so the result is a"b and
        // position becomes 5, just past the closing quote.
        position = current + 1;
        return result;
    }

    // Appends the escaped char at start (after the backslash); returns the index after it.
    private int appendEscape(int start) {
        int current = nextIndex(start);
        if (current == -1) {
            throw AppUtils3.createDecodingException(position, "Expected escape sequence to continue, got EOF");
        }
        CharSequence source = getBuffer();
        char c = source.charAt(current++);
        // A u escape reads four hex digits instead of one mapped char.
        if (c == 'u') {
            return appendHex(current);
        }
        char decoded;
        switch (c) {
            case 'b': decoded = '\b'; break;
            case 't': decoded = '\t'; break;
            case 'n': decoded = '\n'; break;
            case 'r': decoded = '\r'; break;
            case 'f': decoded = '\f'; break;
            case '"': case '\\': case '/': decoded = c; break;
            default: throw AppUtils3.createDecodingException(position, "Invalid escaped char '" + c + "'");
        }
        textBuilder.append(decoded);
        return current;
    }

    private int appendHex(int start) {
        CharSequence source = getBuffer();
        // When fewer than four digits seem to be in the buffer, position is moved to them and
        // ensureData may refill the buffer before another try.
        if (start + 4 >= source.length()) {
            position = start;
            ensureData();
            if (position + 4 >= source.length()) {
                throw AppUtils3.createDecodingException(position, "Unexpected EOF during unicode escape");
            }
            return appendHex(position);
        }
        int code = 0;
        for (int i = start; i < start + 4; i++) {
            int digit = Character.digit(source.charAt(i), 16);
            if (digit < 0) {
                throw AppUtils3.createDecodingException(position, "Invalid toHexChar char '" + source.charAt(i) + "' in unicode escape");
            }
            // The digits build the code base 16: for 0041 the running value goes 0, 0, 4, then 65,
            // which is appended as A.
            code = code * 16 + digit;
        }
        textBuilder.append((char) code);
        return start + 4;
    }

    /** Skips whitespace; returns the new position, or -1 at the end of the input. */
    public final int skipWhitespace() {
        CharSequence source = getBuffer();
        int current = position;
        while ((current = nextIndex(current)) != -1) {
            char c = source.charAt(current);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                break;
            }
            ++current;
        }
        // Unlike expectChar, this leaves the non-whitespace char unconsumed at position.
        position = current;
        return current;
    }
}
