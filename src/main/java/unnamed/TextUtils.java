package unnamed;

import kr.dogfoot.hwplib.util.StringUtil;

/** Placeholder replacement for numbering labels; hwplib's StringUtil does it (null entries are skipped). */
public final class TextUtils {
    private TextUtils() {
    }

    /** The release build's last argument is unread: every placeholder is replaced once. */
    public static String replaceEach(String text, String[] search, String[] replacement, int unused) {
        return StringUtil.replaceEach(text, search, replacement);
    }
}
