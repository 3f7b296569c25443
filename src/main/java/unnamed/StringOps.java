package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string replace and comparison extensions, called from Java. */
public final class StringOps {
    private StringOps() {
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether an archive entry's name is the wanted name. */
    public static boolean nameMatches(String name, String wanted, boolean ignoreCase) {
        return StringsKt.equals(name, wanted, ignoreCase);
    }
}
