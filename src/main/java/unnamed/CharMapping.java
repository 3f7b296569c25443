/*
 * Holds two characters, lowChar and highChar, with a replacement string; the constructor takes
 * highChar before replacement, unlike the field order.
 */
package unnamed;

public final class CharMapping {
    public final char lowChar;
    public final String replacement;
    public final char highChar;

    public CharMapping(char lowChar, char highChar, String replacement) {
        this.lowChar = lowChar;
        this.replacement = replacement;
        this.highChar = highChar;
    }
}
