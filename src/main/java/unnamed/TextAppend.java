/*
 * Appends three strings to the caller's builder, changing it, and returns its full text.
 */
package unnamed;

/** Joins parts onto a builder. */
public final class TextAppend {
    private TextAppend() {
    }

    public static String appendJoined(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
