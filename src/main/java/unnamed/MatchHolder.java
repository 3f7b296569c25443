package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * One match of a pattern in an input (Kotlin's MatchResult over java.util.regex): the matcher
 * positioned on the match, and its group values.
 */
public class MatchHolder {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Group 0 (the whole match) and then each group; an unmatched group is "". */
    public List groups() {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                String value = matcher.group(index);
                return value == null ? "" : value;
            }

            @Override
            public int size() {
                return matcher.groupCount() + 1;
            }
        };
    }

    /** The group values as a live read-only list (Kotlin's MatchResult.groupValues). */
    public ReverseIterable groupValues() {
        return new ReverseIterable(groups(), (byte) 1);
    }
}
