package unnamed;

import java.util.List;

/**
 * Argument count checks of the tag script built-ins; a wrong count is an IllegalArgumentException.
 * reduce takes the callback and an optional initial value: assertArgCount(1, ...) then
 * assertMinArgCount(..., 2, ...) bound it to 1..2 (the second name is the renaming's guess; its
 * caller needs the upper bound).
 */
public final class ArgCountChecker {
    private ArgCountChecker() {
    }

    /** At least min arguments. */
    public static void assertArgCount(int min, String name, List args) {
        if (args.size() < min) {
            throw new IllegalArgumentException(String.format("%s operation requires at least %s parameters found %s", name, min, args.size()));
        }
    }

    /** At most max arguments. */
    public static void assertMinArgCount(String name, int max, List args) {
        if (args.size() > max) {
            throw new IllegalArgumentException(String.format("%s operation requires at most %s parameters found %s", name, max, args.size()));
        }
    }
}
