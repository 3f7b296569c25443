package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/** Kotlin's Regex over java.util.regex: lazy findAll and replace with a per-match transform. */
public final class Regex {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    /** The successive non-overlapping matches in input, found as the sequence is walked. */
    public final ElementIterable findAll(CharSequence input) {
        return () -> new Iterator() {
            private int from = 0;
            private MatchHolder pending;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (pending == null && !done) {
                    Matcher matcher = nativePattern.matcher(input);
                    if (from <= input.length() && matcher.find(from)) {
                        pending = new RegexMatch(matcher, input);
                        // An empty match moves on by one char so the walk always ends.
                        from = matcher.end() == matcher.start() ? matcher.end() + 1 : matcher.end();
                    } else {
                        done = true;
                    }
                }
                return pending != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                MatchHolder result = pending;
                pending = null;
                return result;
            }
        };
    }

    /** input with every match replaced by transform(match).toString(). */
    public final String replace(CharSequence input, Function1 transform) {
        StringBuilder out = new StringBuilder(input.length());
        int last = 0;
        Iterator matches = findAll(input).iterator();
        while (matches.hasNext()) {
            MatchHolder match = (MatchHolder) matches.next();
            out.append(input, last, match.matcher.start());
            out.append(transform.invoke(match).toString());
            last = match.matcher.end();
        }
        out.append(input, last, input.length());
        return out.toString();
    }

    /** Kotlin's split: the pieces of input around the matches; limit 0 means no limit. */
    public final java.util.List split(int limit, CharSequence input) {
        return java.util.Arrays.asList(nativePattern.split(input, limit == 0 ? -1 : limit));
    }
}
