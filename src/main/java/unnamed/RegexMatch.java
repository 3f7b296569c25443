package unnamed;

import java.util.List;
import java.util.regex.Matcher;

/**
 * One match of a regex in an input (Kotlin's MatchResult over a java.util.regex.Matcher). A
 * MatchHolder too (same thing under the other name), so Regex.findAll/replace hand out one object
 * that both the MatchHolder and the RegexMatch callers can cast.
 */
public final class RegexMatch extends MatchHolder {
    public RegexMatch(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public String getValue() {
        return this.matcher.group();
    }

    public List<String> getGroupValues() {
        return new MatchGroupValues(this.matcher.toMatchResult());
    }

    /** The next match after this one, or null; an empty match moves on by one character. */
    public RegexMatch next() {
        int end = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        if (end > this.input.length()) {
            return null;
        }
        Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
        return nextMatcher.find(end) ? new RegexMatch(nextMatcher, this.input) : null;
    }
}
