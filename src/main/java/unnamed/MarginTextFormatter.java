/*
 * Static helpers for multi-line strings. indentBlock maps the lines of a string through a
 * TextTransform holding four spaces and joins them with newlines. stripCommonIndent removes the
 * shared leading indent, and trimMarginPrefix removes everything up to a leading bar on each line.
 * Both trimming methods split with StringUtils.lines, drop a blank first or last line, and rejoin
 * the kept lines with "\n".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MarginTextFormatter extends SafeParcelWriter2 {

    public static String indentBlock(String str) {
        TextSource lines = new TextSource(str, (byte) 5);
        TextTransform indent = new TextTransform("    ", (byte) 7);
        return SequenceJoiner.joinToString(new MappedSequence2(lines, indent), "\n", null, 62);
    }

    /**
     * Removes the smallest indent of the non-blank lines from every kept line. Example:
     * "\n      a\n    b\n" gives "  a\nb". If every line is blank the indent is 0. Interior blank
     * lines are kept.
     */
    public static String stripCommonIndent(String str) {
        String dropFirst;
        List lines = StringUtils.lines(str);
        ArrayList arrayList = new ArrayList();
        // Only non-blank lines count toward the minimum, so empty interior lines cannot force the
        // indent to 0.
        for (Object obj : lines) {
            if (!StringUtils.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        int count = arrayList.size();
        for (int index = 0; index < count; index++) {
            String str2 = (String) arrayList.get(index);
            // Position of the first non-whitespace character, or the full length if there is none
            int length2 = str2.length();
            int i3 = 0;
            while (true) {
                if (i3 >= length2) {
                    i3 = -1;
                    break;
                }
                if (!AndroidUtils.isWhitespaceOrSpace(str2.charAt(i3))) {
                    break;
                }
                i3++;
            }
            if (i3 == -1) {
                i3 = str2.length();
            }
            arrayList2.add(Integer.valueOf(i3));
        }
        Integer num = arrayList2.isEmpty() ? null : (Integer) Collections.min(arrayList2);
        int intValue = num != null ? num.intValue() : 0;
        int length = str.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        int i = 0;
        for (Object obj2 : lines) {
            int i2 = i + 1;
            // i becomes negative only after int overflow, and that case goes to
            // Cancellable.throwIndexOverflow.
            if (i >= 0) {
                String str3 = (String) obj2;
                // Blank first and last lines are dropped
                if (i == 0 || i == lastIndex) {
                    dropFirst = StringUtils.isBlank(str3) ? null : StringUtils.dropFirst(intValue, str3);
                } else {
                    // Interior lines are always kept, blank ones included, and each passes through
                    // dropFirst with the common indent.
                    dropFirst = StringUtils.dropFirst(intValue, str3);
                }
                if (dropFirst != null) {
                    arrayList3.add(dropFirst);
                }
                i = i2;
            } else {
                Cancellable.throwIndexOverflow();
                throw null;
            }
        }
        StringBuilder sb = new StringBuilder(length);
        CollectionHelpers.joinTo(arrayList3, sb, "\n");
        return sb.toString();
    }

    /**
     * Example: "\n   |a\n  |b\n" splits into "", "   |a", "  |b" and "". The blank ends are
     * dropped and the rest give "a\nb".
     */
    public static String trimMarginPrefix(String str) {
        // "|" is not blank, so this check always passes with the fixed prefix.
        if (!StringUtils.isBlank("|")) {
            List lines = StringUtils.lines(str);
            int length = str.length();
            lines.size();
            int lastIndex = lines.size() - 1;
            ArrayList arrayList = new ArrayList();
            int i = 0;
            for (Object obj : lines) {
                int i2 = i + 1;
                if (i >= 0) {
                    String str2 = (String) obj;
                    String str3 = null;
                    // Interior lines are always processed; the first and last line only when they
                    // hold non-whitespace.
                    if ((i != 0 && i != lastIndex) || !StringUtils.isBlank(str2)) {
                        int i3 = 0;
                        int length2 = str2.length();
                        while (true) {
                            if (i3 >= length2) {
                                i3 = -1;
                                break;
                            } else if (!AndroidUtils.isWhitespaceOrSpace(str2.charAt(i3))) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        // A bar counts only as the first non-whitespace character. The whitespace
                        // before it and the bar itself are removed, so "   |a" becomes "a" while "
                        // c" stays "  c".
                        if (i3 != -1 && StringHelper.regionMatches(i3, str2, "|", false)) {
                            str3 = str2.substring("|".length() + i3);
                        }
                        // Lines without a leading bar, whitespace-only interior lines included,
                        // are kept unchanged.
                        if (str3 != null) {
                            str2 = str3;
                        }
                    } else {
                        str2 = null;
                    }
                    if (str2 != null) {
                        arrayList.add(str2);
                    }
                    i = i2;
                } else {
                    Cancellable.throwIndexOverflow();
                    throw null;
                }
            }
            StringBuilder sb = new StringBuilder(length);
            CollectionHelpers.joinTo(arrayList, sb, "\n");
            return sb.toString();
        }
        Logger2.logError("marginPrefix must be non-blank string.");
        return null;
    }
}
