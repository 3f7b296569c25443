/*
 * Provides string concatenation helpers, index-message builders and hash accumulator steps. Each
 * hash step returns (acc + value) * multiplier, so chaining the steps folds a sequence of fields
 * into one int. For example, acc 0, value 5 and multiplier 31 give 155, and a next value of 2
 * gives (155 + 2) * 31 = 4867.
 */
package unnamed;

/**
 * More outlined string and hash steps: two-part concatenation, the builders of index and type
 * messages, and data-class hashCode steps ((acc + hash(value)) * multiplier).
 */
public final class ConcatUtils {
    /**
     * A private constructor means the class has no instances.
     */
    private ConcatUtils() {
    }

    public static String concat(Object a, Object b) {
        // String.valueOf makes the first operand text, so + concatenates rather than adds, and a
        // null in either position becomes "null".
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    // --- hash steps ---

    public static int combineInt(int value, int acc, int multiplier) {
        // int multiplication wraps silently on overflow.
        return (acc + value) * multiplier;
    }

    public static int mix(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int g(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int combine(int acc, int multiplier, Object value) {
        // A null value contributes 0, so combine(1, 31, null) gives 31.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hash(int acc, int multiplier, Object value) {
        // Delegates to combine, so the result is identical.
        return combine(acc, multiplier, value);
    }

    public static int hashWith(int acc, int multiplier, Object value) {
        return combine(acc, multiplier, value);
    }

    // --- builders ---

    /** label1, the index, label2: the start of an index-out-of-range message. */
    public static StringBuilder indexMessage(int index, String before, String after) {
        // indexMessage(3, "Index: ", ", Size: ") yields a builder holding "Index: 3, Size: ",
        // ready for further appends.
        return new StringBuilder(before).append(index).append(after);
    }

    public static StringBuilder builder(int index, String before, String after) {
        return indexMessage(index, before, after);
    }

    public static StringBuilder p(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Appends to the given builder in place and returns that same builder for chaining.
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b, Object end) {
        // Mutates sb before returning the finished string, so the caller's builder keeps the
        // appended text.
        return sb.append(a).append(b).append(end).toString();
    }
}
