package unnamed;

import java.util.regex.Pattern;

/** Checks of the custom function template (FunctionTemplateParser). */
public final class Validators {
    /** A function name: a letter or underscore, then letters, digits or underscores. */
    public static final Validator nameValidator = new Validator(Pattern.compile("^[a-zA-Z_][a-zA-Z0-9_]*$"));

    private Validators() {
    }
}
