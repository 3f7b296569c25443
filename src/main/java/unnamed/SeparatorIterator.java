package unnamed;

import com.google.common.collect.AbstractIterator;

/**
 * The pieces of a text between separators (Guava's SplittingIterator), trimmed and filtered as
 * the strategy says. Subclasses say where a separator starts (findSeparator) and where the next
 * piece starts after it (mapIndex).
 */
public abstract class SeparatorIterator extends AbstractIterator {
    public final CharSequence text;
    public final SplitterStrategy splitter;
    public int offset;
    public int limit;

    public SeparatorIterator(SplitterStrategy splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
        this.limit = splitter.limit;
    }

    /** Index of the next separator at or after start, or -1 when there is none. */
    public int findSeparator(int start) {
        return this.splitter.separator.indexIn(this.text, start);
    }

    /** Where the next piece starts, given the separator's index. */
    public int mapIndex(int separatorPosition) {
        return separatorPosition + 1;
    }

    @Override
    protected final Object computeNext() {
        int nextStart = this.offset;
        while (this.offset != -1) {
            int start = nextStart;
            int end;
            int separatorPosition = findSeparator(this.offset);
            if (separatorPosition == -1) {
                end = this.text.length();
                this.offset = -1;
            } else {
                end = separatorPosition;
                this.offset = mapIndex(separatorPosition);
            }
            if (this.offset == nextStart) {
                // An empty separator match: step over one character so the loop moves on.
                this.offset++;
                if (this.offset > this.text.length()) {
                    this.offset = -1;
                }
                continue;
            }
            while (start < end && this.splitter.trimmer.matches(this.text.charAt(start))) {
                start++;
            }
            while (end > start && this.splitter.trimmer.matches(this.text.charAt(end - 1))) {
                end--;
            }
            if (this.splitter.omitEmptyStrings && start == end) {
                nextStart = this.offset;
                continue;
            }
            if (this.limit == 1) {
                // The last allowed piece takes the rest of the text.
                end = this.text.length();
                this.offset = -1;
                while (end > start && this.splitter.trimmer.matches(this.text.charAt(end - 1))) {
                    end--;
                }
            } else {
                this.limit--;
            }
            return this.text.subSequence(start, end).toString();
        }
        return endOfData();
    }
}
