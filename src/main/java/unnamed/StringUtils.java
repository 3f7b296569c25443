/*
 * Gives Java callers static entry points into kotlin.text string extensions and keeps no state.
 * Several methods are the same call under different names, for example trim and trimmed, or
 * isBlank, isBlankString and s0. Some forms read the default mask as the class comment describes.
 * Others take a mask but ignore it and pass Kotlin's defaults directly.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;

/**
 * Kotlin's string extensions as the optimiser left them: one merged static class, some entries
 * still taking the default-argument mask of the compiled "$default" form (bit 2 = start index
 * not given, bit 4 = ignoreCase not given). Each hands on to kotlin.text.StringsKt.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static CharSequence trimmed(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean isBlankString(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static boolean s0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /**
     * True only when the length is zero, so "  " counts as not empty here but as blank for
     * isBlank.
     */
    public static boolean isEmpty(CharSequence s) {
        return s.length() == 0;
    }

    // indexOf / lastIndexOf

    public static int indexOf(CharSequence s, String other, int start, boolean ignoreCase) {
        return StringsKt.indexOf(s, other, start, ignoreCase);
    }

    public static int indexOf(CharSequence s, String other, int start, boolean ignoreCase, int mask) {
        // If bit 2 is set, start is replaced by 0; if bit 4 is set, ignoreCase is forced to false.
        // For example, mask 6 with start 5 and ignoreCase true searches case-sensitively from
        // index 0. The result is -1 when there is no match.
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOfDefault(CharSequence s, String other, int start, boolean ignoreCase, int mask) {
        return indexOf(s, other, start, ignoreCase, mask);
    }

    public static int indexOf(CharSequence s, char c, int start, boolean ignoreCase, int mask) {
        // Uses the same mask rule as the string form, but looks for a single character.
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }

    /** The mask-only form: start and ignoreCase both left at their defaults. */
    public static int indexOf(int mask, CharSequence s, String other) {
        // The mask is never read, so the search always runs from index 0 and is case-sensitive.
        return StringsKt.indexOf(s, other, 0, false);
    }

    public static int indexOfChar(CharSequence s, char c, int start, int mask) {
        return indexOf(s, c, start, false, mask);
    }

    public static int indexOfChar(CharSequence s, char c, int start, boolean ignoreCase, int mask) {
        return indexOf(s, c, start, ignoreCase, mask);
    }

    public static int lastIndexOf(CharSequence s, char c, int start, int mask) {
        // If bit 2 is set, the search starts at length - 1 and scans the whole string backwards;
        // otherwise it starts at start. ignoreCase is always false. For an empty string the start
        // is -1 and the result is -1.
        return StringsKt.lastIndexOf(s, c, (mask & 2) != 0 ? s.length() - 1 : start, false);
    }

    // contains / startsWith

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsString(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    // trimming of given characters

    public static String trimEnd(String s, char c) {
        // Removes only trailing runs of c. For example, "a//" with '/' gives "a", and the leading
        // characters are left untouched.
        return StringsKt.trimEnd(s, new char[]{c});
    }

    public static String R0(String s, char[] chars) {
        return StringsKt.trimEnd(s, chars);
    }

    public static String trimStart(String s, char c) {
        return StringsKt.trimStart(s, new char[]{c});
    }

    public static String trimStartChar(String s, char c) {
        return StringsKt.trimStart(s, new char[]{c});
    }

    public static String removePrefix(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String removeSuffix(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    // substrings

    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** The part after the first ':' (an XML name without its prefix); the whole if none. */
    public static String stripPrefix(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String substringAfterLast(String s, char delimiter) {
        // Takes the text after the last occurrence of the delimiter. For example, "a.b.c" with '.'
        // gives "c"; if the delimiter is absent, s is returned whole.
        return StringsKt.substringAfterLast(s, delimiter, s);
    }

    public static String substringAfterLast(String s, String missing, char delimiter) {
        // Returns missing instead of s when the delimiter does not occur.
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String I0(String s, String missing, char delimiter) {
        return StringsKt.substringAfterLast(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter) {
        // Takes the text before the first occurrence of the delimiter, so "a.b.c" gives "a"; the
        // whole string is returned when the delimiter is absent.
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringBeforeLast(String s, char delimiter) {
        // Takes the text before the last occurrence of the delimiter, so "a.b.c" gives "a.b".
        return StringsKt.substringBeforeLast(s, delimiter, s);
    }

    public static String substringBeforeLast(String s, String missing, char delimiter) {
        return StringsKt.substringBeforeLast(s, delimiter, missing);
    }

    public static String take(int n, String s) {
        // Kotlin's take throws IllegalArgumentException for a negative n. If n exceeds the length,
        // the whole string comes back: taking 3 from "ab" gives "ab".
        return StringsKt.take(s, n);
    }

    public static String takeFirst(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String drop(int n, String s) {
        // Drops the first n characters, so dropping 2 from "abc" gives "c". Dropping more than the
        // length gives "", and a negative n throws.
        return StringsKt.drop(s, n);
    }

    public static String dropFirst(int n, String s) {
        return StringsKt.drop(s, n);
    }

    public static Character characterAt(String s, int index) {
        // Returns null for an out-of-range index instead of throwing: index 3 of "abc" gives null.
        return index >= 0 && index < s.length() ? Character.valueOf(s.charAt(index)) : null;
    }

    // splitting

    public static List split(CharSequence s, char[] delimiters) {
        // Uses ignoreCase false and limit 0, which means no limit. Adjacent delimiters produce
        // empty parts: "a,,b" split on ',' gives [a, "", b].
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List splitOnChars(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** ignoreCase and limit are left at their defaults (false, no limit). */
    public static List split(CharSequence s, String[] delimiters, int mask) {
        // The mask is not read; the call always uses Kotlin's defaults.
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List splitOnStrings(CharSequence s, String[] delimiters, int mask) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List lines(CharSequence s) {
        // Splits on \r\n, \n or \r, and the line breaks are not kept in the result.
        return StringsKt.lines(s);
    }

    public static Set toCharSet(CharSequence s) {
        // Collects the distinct characters, so "aab" gives {a, b}.
        return StringsKt.toSet(s);
    }

    public static String concat(String a, String b, String c) {
        // Plain Java concatenation, so a null argument appears as the text "null".
        return a + b + c;
    }
}
