package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection extensions under the letter names the optimiser gave them; joinToString
 * keeps its default-argument mask (bit 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated,
 * 32 transform: a set bit means "not given"). Each hands on to kotlin.collections.CollectionsKt.
 */
public final class hk0 {
    private hk0() {
    }

    /** first() */
    public static Object n0(List list) {
        return CollectionsKt.first(list);
    }

    /** last() */
    public static Object t0(List list) {
        return CollectionsKt.last(list);
    }

    /** firstOrNull() */
    public static Object o0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index) */
    public static Object p0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static boolean h0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** sortedWith(comparator) */
    public static List A0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** plus(other): a new list of both. */
    public static ArrayList w0(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** toMutableSet() */
    public static Set K0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toList() */
    public static List G0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /**
     * joinToString with its default-argument mask. The callers pass no "truncated" text (it
     * stays "..."); the argument after limit is the element transform.
     */
    public static String s0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            int limit, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                "...",
                (mask & 32) != 0 ? null : transform);
    }
}
