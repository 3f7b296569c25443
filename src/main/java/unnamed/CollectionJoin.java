package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString with its defaults. */
public final class CollectionJoin {
    private CollectionJoin() {
    }

    /**
     * mask picks which arguments take their default: 1 separator (", "), 2 prefix (""),
     * 4 postfix (""), 8 limit (none), 16 truncation ("..."). The transform turns each element
     * into text; without one, String.valueOf is used.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
            Function1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 ? "" : prefix;
        CharSequence post = (mask & 4) != 0 ? "" : postfix;
        int max = (mask & 8) != 0 ? -1 : limit;
        StringBuilder out = new StringBuilder(pre);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                out.append(sep);
            }
            if (max >= 0 && count > max) {
                out.append("...");
                break;
            }
            out.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return out.append(post).toString();
    }
}
