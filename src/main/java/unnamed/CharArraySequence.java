package unnamed;

/**
 * A char array seen as a CharSequence of its first count chars (kotlinx.serialization's
 * ArrayAsSequence): the JSON reader's window over its buffer, and the writer's view of each
 * written array. The string form is cached until chars is re-pointed.
 */
public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public int count;
    public String cachedString;

    /** A view of whole arrays (count -1): chars is set before each use. */
    public CharArraySequence() {
        this.chars = new char[0];
        this.count = -1;
    }

    public CharArraySequence(char[] chars) {
        this.chars = chars;
        this.count = chars.length;
    }

    @Override
    public int length() {
        return this.count < 0 ? this.chars.length : this.count;
    }

    @Override
    public char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(this.chars, start, end - start);
    }

    @Override
    public String toString() {
        String string = this.cachedString;
        if (string == null) {
            string = new String(this.chars, 0, length());
            this.cachedString = string;
        }
        return string;
    }
}
