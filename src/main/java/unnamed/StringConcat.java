/*
 * Static helpers that build strings by appending to a StringBuilder or by + concatenation. Both
 * render each argument with String.valueOf, so a null part becomes the text "null".
 */
package unnamed;

/**
 * Another outlined set of StringBuilder chains (parts in reading order; a number first is the
 * value whose label follows as its prefix).
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Parts are appended in array order; an empty call returns "".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * The value goes after the prefix despite the parameter order: concat(3, "page ") gives "page
     * 3".
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String concatNumber(long value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /**
     * Returns the builder unfinished so callers can keep appending; finish or appendAndBuild then
     * adds the last two parts and calls toString.
     */
    public static StringBuilder start(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return start(a, b, c, d, e);
    }

    public static StringBuilder concatToBuilder(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder sb, Object value, Object end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        return finish(sb, value, end);
    }

    /** A message with a number between its two parts. */
    public static String join(int value, String prefix, String suffix) {
        // For example, join(2, "of ", " pages") gives "of 2 pages".
        return prefix + value + suffix;
    }
}
