package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * More of Kotlin's list builders and extension functions as the compiled callers reach them.
 */
public final class ListUtils {
    /** Documents written to the database per insert call. */
    private static final int BATCH_SIZE = 100;

    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> List<T> toList(Iterable<T> items) {
        return CollectionUtils.toList(items);
    }

    public static <T> List<T> toMutableList(Collection<T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> drop(Iterable<T> items, int n) {
        return CollectionUtils.drop(items, n);
    }

    public static <T> boolean containsItem(Iterable<T> items, T element) {
        return CollectionUtils.contains(items, element);
    }

    public static float[] toFloatArray(Collection<? extends Number> values) {
        float[] out = new float[values.size()];
        int i = 0;
        for (Number value : values) {
            out[i++] = value.floatValue();
        }
        return out;
    }

    /** The list cut into consecutive lists of at most BATCH_SIZE, in order. */
    public static <T> ArrayList<List<T>> toBatches(List<T> list) {
        ArrayList<List<T>> batches = new ArrayList<>();
        for (int from = 0; from < list.size(); from += BATCH_SIZE) {
            batches.add(new ArrayList<>(list.subList(from, Math.min(list.size(), from + BATCH_SIZE))));
        }
        return batches;
    }

    /** joinToString(separator, prefix, postfix, limit, transform) with the transform applied. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, Transform2 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        CharSequence sep = separator == null ? ", " : separator;
        int i = 0;
        for (Object item : items) {
            if (i++ > 0) {
                sb.append(sep);
            }
            sb.append(transform == null ? item : transform.invoke(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    public static void throwIndexOverflow() {
        CollectionUtils.throwIndexOverflow();
    }
}
