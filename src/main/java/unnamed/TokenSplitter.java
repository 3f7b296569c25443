package unnamed;

import java.util.List;

import kotlin.text.Regex;

/**
 * Splits text around the matches of a regular expression (hands on to Kotlin's Regex.split).
 */
public final class TokenSplitter {
    public final Regex regex;

    public TokenSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** limit 0 means no limit. */
    public List<String> split(int limit, CharSequence input) {
        return this.regex.split(input, limit);
    }
}
