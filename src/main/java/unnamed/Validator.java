package unnamed;

import java.util.regex.Pattern;

/**
 * Filters what a UI-kit text input accepts: text the pattern does not match in full is
 * rejected; the last accepted value and its length are kept.
 */
public final class Validator {
    public final Pattern pattern;
    public String lastValue = "";
    public int length;

    public Validator(Pattern pattern) {
        this.pattern = pattern;
    }

    public boolean isValid(String text) {
        return pattern.matcher(text).matches();
    }
}
