package unnamed;

import com.google.common.base.CharMatcher;

/**
 * The splitter configuration the split iterators read (Guava's Splitter): the separator
 * characters, the characters trimmed from each piece, whether empty pieces are dropped, and the
 * most pieces returned (the last one keeps the rest of the text).
 */
public final class SplitterStrategy {
    public final CharMatcher separator;
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public final int limit;

    public SplitterStrategy(CharMatcher separator, CharMatcher trimmer, boolean omitEmptyStrings, int limit) {
        this.separator = separator;
        this.trimmer = trimmer;
        this.omitEmptyStrings = omitEmptyStrings;
        this.limit = limit;
    }
}
