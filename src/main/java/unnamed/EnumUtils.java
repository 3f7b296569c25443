/*
 * Tests whether an enum constant's name begins with a prefix, optionally ignoring case.
 */
package unnamed;

/** Checks on enum constants' names. */
public final class EnumUtils {
    private EnumUtils() {
    }

    public static boolean nameStartsWith(Enum value, String prefix, boolean ignoreCase) {
        return value.name().regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
