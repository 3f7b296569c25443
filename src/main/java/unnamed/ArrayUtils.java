/*
 * Gathers static helpers that pass their work on: value lists and event logging go to
 * MethodKindMapper, set building to CollectionUtils; only the char search runs here.
 */
package unnamed;

import android.content.Context;
import java.util.Set;

/**
 * Unboxed-enum value lists, array helpers and the ad manager's event logging (see
 * {@link MethodKindMapper}, whose helpers these hand on to).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int[] ordinals(int count) {
        return MethodKindMapper.values(count);
    }

    /**
     * Delegates to the same call as ordinals.
     */
    public static int[] range(int count) {
        return MethodKindMapper.values(count);
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) {
        return CollectionUtils.toSet(elements);
    }

    /**
     * Linear scan that stops at the first match; an empty array yields false.
     */
    public static boolean contains(char[] array, char value) {
        for (char c : array) {
            if (c == value) {
                return true;
            }
        }
        return false;
    }

    public static void logEvent(Object a, Object b, Object c, Object d, Context context) {
        MethodKindMapper.logEvent(a, b, c, d, context);
    }

    public static void log(Object a, Object b, Object c, Object d, String tag) {
        MethodKindMapper.logDebug(a, b, c, d, tag);
    }
}
