/*
 * Static helpers that build lists and sets from varargs or arrays, report a last index, copy a
 * byte range and raise an index-overflow error; none keeps state, so they may be called in any
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A second merged set of Kotlin collection builders (listOf, arrayListOf, setOf...) and the
 * array copy the byte-buffer segments use.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> List<T> listOf(T... elements) {
        // With no elements the shared empty list is returned; otherwise the list is a fixed-size
        // view over the varargs array, so set works but add and remove throw.
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static <T> List<T> P(T... elements) {
        return listOf(elements);
    }

    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> listOfNotNull(T element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    public static <T> ArrayList<T> arrayListOf(T... elements) {
        // Copies into a growable list, unlike listOf.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> Set<T> toSet(T[] elements) {
        return CollectionUtils.toSet(elements);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return CollectionUtils.toSet(items);
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static int lastIndex(Object[] array) {
        return array.length - 1;
    }

    /** Copies source[start, end) into destination at destOffset (Kotlin's copyInto). */
    public static byte[] copyRange(byte[] source, int destOffset, int start, byte[] destination, int end) {
        // The count is end - start: start 2, end 5 and destOffset 0 fill destination[0..3), and an
        // end below start throws IndexOutOfBoundsException.
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
