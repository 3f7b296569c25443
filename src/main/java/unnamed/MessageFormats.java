/*
 * Static helpers that build text by plain concatenation. Most of them delegate to join,
 * newBuilderOf, formatFrameHeader, appendTail or e. A null part is appended as "null", never
 * skipped. No argument is checked, so a wrong order of parts gives wrong text and no error.
 */
package unnamed;

import java.util.Iterator;

/**
 * String building the optimiser pulled out of many toString()s, log lines and error messages
 * (its outlined StringBuilder chains). Where a number comes first and its label after, the label
 * is the prefix: that is the order the outliner passes them in.
 */
public final class MessageFormats {
    private MessageFormats() {
    }

    /**
     * Appends each part in array order. An empty array gives "".
     */
    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // --- parts in reading order ---

    public static String concat(Object a, Object b) {
        // String.valueOf makes a null first part read "null" instead of failing.
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return join(new Object[]{a, b, c});
    }

    /**
     * An int or long followed by a String does not land here or in concat(Object, Object). The
     * (int, String) and (long, String) overloads below match first, so the String is treated as a
     * prefix.
     */
    public static String concat(Object... parts) {
        return join(parts);
    }

    public static String concat3(Object a, Object b, Object c) {
        return join(new Object[]{a, b, c});
    }

    public static String join(Object a, Object b, Object c) {
        return join(new Object[]{a, b, c});
    }

    public static String joinParts(Object... parts) {
        return join(parts);
    }

    public static String concatAll(Object... parts) {
        return join(parts);
    }

    public static String format(Object... parts) {
        return join(parts);
    }

    public static String w(Object a, Object b, Object c) {
        return join(new Object[]{a, b, c});
    }

    public static String formatMessage(Object a, Object b, Object c) {
        return join(new Object[]{a, b, c});
    }

    public static String buildEntryPath(Object a, Object b, Object c) {
        return join(new Object[]{a, b, c});
    }

    public static String concatTriple(Object a, Object b, Object c) {
        return join(new Object[]{a, b, c});
    }

    /**
     * Returns the open builder so the caller can keep appending, for example through appendAllTo
     * and then appendTail.
     */
    public static StringBuilder newBuilderOf(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return newBuilderOf(a, b, c, d, e);
    }

    public static StringBuilder joinToBuilder(Object a, Object b, Object c, Object d, Object e) {
        return newBuilderOf(a, b, c, d, e);
    }

    public static StringBuilder prefixed(Object a, Object b, Object c, Object d, Object e) {
        return newBuilderOf(a, b, c, d, e);
    }

    public static StringBuilder joinLabeled(Object a, Object b, Object c, Object d, Object e) {
        return newBuilderOf(a, b, c, d, e);
    }

    // --- labels first, then the two values: label1 v1 label2 v2 label3 ---

    public static StringBuilder formatFrameHeader(String s1, String s2, String s3, int v1, int v2) {
        // Puts the labels around the values: formatFrameHeader("[", ",", "]", 3, 4) gives "[3,4]".
        return new StringBuilder(s1).append(v1).append(s2).append(v2).append(s3);
    }

    /**
     * A call with three Strings and two ints resolves to this overload, not to
     * startBuilder(Object...): startBuilder("[", ",", "]", 3, 4) gives "[3,4]", while the Object
     * overload would give "[,]34".
     */
    public static StringBuilder startBuilder(String s1, String s2, String s3, int v1, int v2) {
        return formatFrameHeader(s1, s2, s3, v1, v2);
    }

    public static StringBuilder startFormat(String s1, String s2, String s3, int v1, int v2) {
        return formatFrameHeader(s1, s2, s3, v1, v2);
    }

    // --- value, then its label as prefix ---

    public static String concat(int value, String prefix) {
        // Prefix first, whatever the argument order: concat(5, "n=") gives "n=5".
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String concatInt(long value, String prefix) {
        return prefix + value;
    }

    public static String formatPosition(long value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    public static String appendInt(long value, String prefix) {
        return prefix + value;
    }

    public static String k(long value, String prefix) {
        return prefix + value;
    }

    /**
     * wrap(7, "(", ")") gives "(7)".
     */
    public static String wrap(Object value, String before, String after) {
        return before + value + after;
    }

    /**
     * formatLengths(3, 5, "len ", " > ") gives "len 3 > 5", so each label comes before its value.
     */
    public static String formatLengths(long a, long b, String s1, String s2) {
        return s1 + a + s2 + b;
    }

    public static String formatOutOfRange(long a, long b, String s1, String s2) {
        return s1 + a + s2 + b;
    }

    // --- appending to a builder in reading order ---

    public static StringBuilder appendAllTo(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Changes sb in place and returns the same builder, not a copy.
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAllTo(sb, a, b, c, d);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAllTo(sb, a, b, c, d);
    }

    public static StringBuilder appendIntPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAllTo(sb, a, b, c, d);
    }

    public static StringBuilder appendRest(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAllTo(sb, a, b, c, d);
    }

    public static StringBuilder appendSizeInfo(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return appendAllTo(sb, a, b, c, d);
    }

    /** The last value and the closing text, then the finished string. */
    public static String appendTail(StringBuilder sb, Object value, Object end) {
        // The only step that turns an accumulated builder into a String. Helpers before it return
        // the open builder.
        return sb.append(value).append(end).toString();
    }

    public static String appendEnd(StringBuilder sb, Object value, Object end) {
        return appendTail(sb, value, end);
    }

    public static String appendBoolean(StringBuilder sb, Object value, Object end) {
        return appendTail(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object end) {
        return appendTail(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        return appendTail(sb, value, end);
    }

    public static String appendSuffix(StringBuilder sb, Object value, Object end) {
        return appendTail(sb, value, end);
    }

    public static String buildNumberedName(StringBuilder sb, Object value, Object end) {
        return appendTail(sb, value, end);
    }

    /** Kotlin's dropLast(n) as outlined: the text without its last n characters. */
    public static String dropEnd(int n, int start, String text) {
        // Math.max keeps the end index at least start. "report.pdf" with n = 4 and start = 0 gives
        // end 10 - 4 = 6, so the result is "report". When n is greater than the text after start,
        // the result is "".
        return text.substring(start, Math.max(start, text.length() - n));
    }

    // --- data-class hashCode steps: (acc + hash(value)) * multiplier ---

    public static int e(int acc, int multiplier, long value) {
        // Overflow wraps as int arithmetic does. With acc 1, multiplier 31 and value 2,
        // Long.hashCode(2) is 2, so the result is (1 + 2) * 31 = 93.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return e(acc, multiplier, value);
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return e(acc, multiplier, value);
    }

    /** A listener list held something it should not: the first such element is reported. */
    public static RuntimeException unexpectedListener(Iterator<?> it) {
        // Consumes one element from the iterator. An exhausted iterator throws
        // NoSuchElementException here. The exception is returned, not thrown, so the caller
        // decides when to throw it.
        Object listener = it.next();
        return new ClassCastException("Unexpected listener " + (listener == null ? "null" : listener.getClass().getName()));
    }
}
