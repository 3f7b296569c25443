/*
 * Static collection helpers in the Kotlin manner. Several pass straight to ListUtils or
 * CollectionUtils, and the rest are written out here. The ones written here build new collections
 * and leave their inputs unchanged, while listOf returns an immutable one-element list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A further set of Kotlin collection extension functions as the compiled callers reach them.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionUtils.toList(items);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return ListUtils.getOrNull(index, list);
    }

    public static <T> T firstOrNull(List<T> list) {
        return ListUtils.firstOrNull(list);
    }

    public static <T> T first(List<T> list) {
        return ListUtils.first(list);
    }

    /**
     * Throws NoSuchElementException on an empty list rather than returning null.
     */
    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * Through CollectionUtils this gives a LinkedHashSet, which drops duplicates and keeps
     * first-seen order: [b, a, b] gives [b, a].
     */
    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionUtils.toSet(items);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return CollectionUtils.toSet(elements);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<T> items) {
        // Sorts a copy, so the input is untouched. Collections.sort is stable, so equal elements
        // keep their order.
        List<T> out = CollectionUtils.toList(items);
        Collections.sort(out);
        return out;
    }

    public static int[] toIntArray(Collection<? extends Number> values) {
        int[] out = new int[values.size()];
        int i = 0;
        for (Number value : values) {
            // intValue truncates toward zero, so 3.7 becomes 3.
            out[i++] = value.intValue();
        }
        return out;
    }

    public static float[] toFloatArray(Collection<? extends Number> values) {
        return ListUtils.toFloatArray(values);
    }

    /** Pairs of the elements at the same index, as long as the shorter one lasts. */
    public static ArrayList<Pair2> zip(Iterable<?> first, Iterable<?> second) {
        ArrayList<Pair2> out = new ArrayList<>();
        Iterator<?> a = first.iterator();
        Iterator<?> b = second.iterator();
        // Stops as soon as either side runs out: [1, 2, 3] with [a, b] gives two pairs.
        while (a.hasNext() && b.hasNext()) {
            out.add(new Pair2(a.next(), b.next()));
        }
        return out;
    }

    /** Appends the items to the builder with the separator between them. */
    public static StringBuilder joinTo(Iterable<?> items, StringBuilder sb, CharSequence separator) {
        int i = 0;
        for (Object item : items) {
            // The separator goes before every item but the first, so [a, b] with "-" appends
            // "a-b". A null item appends "null".
            if (i++ > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        return sb;
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Transform2 transform, int defaultsMask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, limit, transform, defaultsMask);
    }
}
