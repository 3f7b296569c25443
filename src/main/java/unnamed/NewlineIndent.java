/*
 * Holds a newline and indent pair plus a flag. The constructor checks that the newline has only CR
 * and LF characters and the indent only spaces and tabs, and empty strings pass both checks, as
 * EMPTY relies on.
 */
package unnamed;

public final class NewlineIndent {
    public static final NewlineIndent EMPTY = new NewlineIndent("", "", false);
    public final String indent;
    public final String newline;
    public final boolean stripBlank;

    static {
        new NewlineIndent("\n", "  ", true);
    }

    public NewlineIndent(String newline, String indent, boolean stripBlank) {
        if (!newline.matches("[\r\n]*")) {
            Logger2.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Logger2.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.stripBlank = stripBlank;
    }
}
