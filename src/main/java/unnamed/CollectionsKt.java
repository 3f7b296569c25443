/*
 * Static forwarders to Kotlin's standard collection functions for Java callers, some under two
 * names that make the same call; no state is kept, and each result comes from the Kotlin function
 * or, for joinToString and s0, from one shared call.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection extensions in the argument order and letter names the optimiser left
 * (getOrNull takes the index first; s0, o0, y0, B0, n0 are joinToString, firstOrNull, toList,
 * takeLast, first). Each
 * hands on to kotlin.collections.CollectionsKt.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object getOrNull(int index, List list) {
        // The index comes first here and is swapped into Kotlin's order; an index outside the list
        // gives null rather than an exception.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    public static Set toMutableSet(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List y0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static int[] toIntArray(Collection collection) {
        // Each element is unboxed as an Int, so the collection must hold only non-null Integers.
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    public static List take(Iterable iterable, int n) {
        // Kotlin rejects a negative n with IllegalArgumentException; an n past the end gives the
        // whole iterable as a list.
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static Object first(List list) {
        // An empty list throws NoSuchElementException here, while firstOrNull and o0 return null
        // for it.
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static Object o0(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static String s0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            int limit, Function1 transform, int mask) {
        return hk0.s0(iterable, separator, prefix, postfix, limit, transform, mask);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, int limit, Function1 transform, int mask) {
        // Passes every argument unchanged to the same call as s0, so the two always give the same
        // text.
        return hk0.s0(iterable, separator, prefix, postfix, limit, transform, mask);
    }

    public static List listOf(Object element) {
        // An immutable one-element list that, unlike CollectionUtils2.listOfNotNull, keeps a null
        // element.
        return java.util.Collections.singletonList(element);
    }

    /** takeLast(n) */
    public static List B0(List list, int n) {
        // An n larger than the list gives the whole list; a negative n throws
        // IllegalArgumentException.
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }

    /** first() */
    public static Object n0(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
