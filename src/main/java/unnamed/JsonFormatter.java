package unnamed;

/**
 * Renders a JSON text as a foldable HTML tree for DocumentConverter's source page: objects and
 * arrays are open details blocks, each member an l line with its key (class a) and scalar value
 * (class v). Malformed input fails through ParseErrors, and the caller then shows the raw text.
 */
public final class JsonFormatter {
    public final Object input;
    public final Object output = new StringBuilder();
    public int position;

    public JsonFormatter(String input) {
        this.input = input;
    }

    public void skipWhitespace() {
        String s = (String) input;
        while (position < s.length() && Character.isWhitespace(s.charAt(position))) {
            position++;
        }
    }

    /** Writes the value at position; key is the member name inside an object, null elsewhere. */
    public void writeValue(int depth, String key) {
        String s = (String) input;
        StringBuilder out = (StringBuilder) output;
        if (position >= s.length()) {
            ParseErrors.fail("unexpected end at " + position);
        }
        String label = key == null ? "" : "<span class=\"a\">" + DocumentConverter.escapeHtml(key) + "</span>: ";
        char c = s.charAt(position);
        if (c == '{' || c == '[') {
            char close = c == '{' ? '}' : ']';
            position++;
            out.append(depth == 0 ? "<details open>" : "<details open class=\"l\">").append("<summary>").append(label).append(c).append("</summary>");
            skipWhitespace();
            if (position < s.length() && s.charAt(position) == close) {
                position++;
            } else {
                while (true) {
                    skipWhitespace();
                    String memberKey = null;
                    if (close == '}') {
                        memberKey = readString();
                        skipWhitespace();
                        expect(':');
                        skipWhitespace();
                    }
                    writeValue(depth + 1, memberKey);
                    skipWhitespace();
                    if (position < s.length() && s.charAt(position) == ',') {
                        position++;
                        continue;
                    }
                    expect(close);
                    break;
                }
            }
            out.append("<div class=\"c\">").append(close).append("</div></details>");
            return;
        }
        String value;
        if (c == '"') {
            value = readString();
        } else {
            int start = position;
            while (position < s.length() && "{}[],: \t\r\n".indexOf(s.charAt(position)) < 0) {
                position++;
            }
            value = s.substring(start, position);
            if (!value.equals("true") && !value.equals("false") && !value.equals("null") && !value.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) {
                ParseErrors.fail("bad value at " + start);
            }
        }
        out.append("<div class=\"l\">").append(label).append("<span class=\"v\">").append(DocumentConverter.escapeHtml(value)).append("</span></div>");
    }

    // A quoted string as written (quotes and escapes kept), so the page shows the source text.
    private String readString() {
        String s = (String) input;
        int start = position;
        expect('"');
        while (position < s.length() && s.charAt(position) != '"') {
            position += s.charAt(position) == '\\' ? 2 : 1;
        }
        expect('"');
        return s.substring(start, position);
    }

    private void expect(char c) {
        String s = (String) input;
        if (position >= s.length() || s.charAt(position) != c) {
            ParseErrors.fail("expected " + c + " at " + position);
        }
        position++;
    }
}
