/*
 * Static versions of Kotlin's collection and array extensions, each taking its receiver as the
 * first argument. Several names are aliases that forward to one implementation. The array
 * joinToString overloads wrap the array in a list view and reuse the Iterable version. The first
 * methods throw NoSuchElementException with a message naming the kind of container, while the
 * getOrNull forms return null out of range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection and array extension functions as the compiled code calls them (static,
 * receiver first), merged into one class by the optimiser.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T first(T[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }

    public static <T> T first(Iterable<T> items) {
        // A list is read by index and reports "List is empty."; any other iterable is probed
        // through its iterator and reports "Collection is empty."
        if (items instanceof List) {
            List<T> list = (List<T>) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator<T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T firstOf(T[] array) {
        return first(array);
    }

    public static <T> T firstElement(T[] array) {
        return first(array);
    }

    public static <T> T getOrNull(int index, T[] array) {
        // Returns null both for an index outside 0 to length-1, such as -1 or length, and for a
        // null element stored there.
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> List<T> toList(T[] array) {
        // Copied into an ArrayList so the result can grow and does not write through to the array.
        return new ArrayList<>(Arrays.asList(array));
    }

    public static <T> List<T> toList(Iterable<T> items) {
        ArrayList<T> out = new ArrayList<>();
        for (T item : items) {
            out.add(item);
        }
        return out;
    }

    public static <T> List<T> listOf(T... array) {
        // No elements give the shared immutable empty list. Otherwise the result is a fixed-size
        // view backed by the array, so set() writes into the array.
        return array.length == 0 ? Collections.emptyList() : Arrays.asList(array);
    }

    public static <T> List<T> asList(T... array) {
        return Arrays.asList(array);
    }

    public static <T> ArrayList<T> asMutableList(T... array) {
        // An independent, growable copy, unlike asList above.
        return new ArrayList<>(Arrays.asList(array));
    }

    public static <T> Set<T> setOf(T... array) {
        return toSet(array);
    }

    public static <T> Set<T> toSet(T[] array) {
        // LinkedHashSet keeps first-occurrence order and drops repeats.
        return new LinkedHashSet<>(Arrays.asList(array));
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return toMutableSet(items);
    }

    public static <T> Set<T> toMutableSet(Iterable<T> items) {
        LinkedHashSet<T> out = new LinkedHashSet<>();
        for (T item : items) {
            out.add(item);
        }
        return out;
    }

    public static <T, C extends Collection<? super T>> C toCollection(T[] array, C destination) {
        // Adds into the caller's destination and returns that same object, so calls can be
        // chained.
        Collections.addAll(destination, array);
        return destination;
    }

    public static <T> boolean contains(T[] array, T element) {
        return indexOf(array, element) >= 0;
    }

    public static <T> boolean contains(Iterable<T> items, T element) {
        // A real collection answers through its own contains, which may be a hash lookup. Any
        // other iterable is scanned with ArgChecks.areEqual.
        if (items instanceof Collection) {
            return ((Collection<T>) items).contains(element);
        }
        for (T item : items) {
            if (ArgChecks.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean containsElement(T[] array, T element) {
        return contains(array, element);
    }

    public static <T> boolean containsElement(Iterable<T> items, T element) {
        return contains(items, element);
    }

    public static <T> int indexOf(T[] array, T element) {
        // The first match wins; -1 means the element was not found.
        for (int i = 0; i < array.length; i++) {
            if (ArgChecks.areEqual(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public static <T> List<T> plus(Collection<T> items, Iterable<? extends T> more) {
        // Both plus and plusElement return new lists and leave their inputs as they were.
        ArrayList<T> out = new ArrayList<>(items);
        for (T item : more) {
            out.add(item);
        }
        return out;
    }

    public static <T> List<T> plusElement(Collection<T> items, T element) {
        ArrayList<T> out = new ArrayList<>(items);
        out.add(element);
        return out;
    }

    public static <T> List<T> concat(List<T> first, List<T> second) {
        return plus(first, second);
    }

    public static <T> List<T> drop(Iterable<T> items, int n) {
        ArrayList<T> out = new ArrayList<>();
        int i = 0;
        for (T item : items) {
            // Keeps items from position n on: n = 2 over [a, b, c] gives [c]. An n of 0 or less
            // keeps every item, and an n past the end gives an empty list.
            if (i++ >= n) {
                out.add(item);
            }
        }
        return out;
    }

    public static <T> ArrayList<T> filterNotNull(Iterable<T> items) {
        ArrayList<T> out = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                out.add(item);
            }
        }
        return out;
    }

    public static <T> List<T> sortedWith(Iterable<T> items, Comparator<? super T> comparator) {
        // Sorts a copy with a stable sort, so ties keep their input order.
        List<T> out = toList(items);
        Collections.sort(out, comparator);
        return out;
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        // This is checked first because Arrays.copyOfRange would pad with zeros past the end
        // instead of failing. A from greater than to still fails inside Arrays.copyOfRange.
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, to);
    }

    public static String floatArrayToString(float[] array) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // No brackets are added: {1f, 2.5f} gives "1.0, 2.5".
            sb.append(array[i]);
        }
        return sb.toString();
    }

    /** joinToString with the given separator (", " when null) and no prefix, postfix or limit. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, int defaultsMask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        // A null separator means the default ", ", and a null prefix means none.
        CharSequence sep = separator == null ? ", " : separator;
        int i = 0;
        for (Object item : items) {
            if (i++ > 0) {
                sb.append(sep);
            }
            sb.append(item);
        }
        return sb.toString();
    }

    public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix, int defaultsMask) {
        // Arrays.asList gives a view, so the array is not copied before joining.
        return joinToString(Arrays.asList(items), separator, prefix, defaultsMask);
    }

    public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, int defaultsMask) {
        return joinToString(Arrays.asList(items), separator, prefix, postfix, limit, truncated, defaultsMask);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, int defaultsMask) {
        // Only bit 8 of the mask is read here; when it is set there is no limit.
        int max = (defaultsMask & 8) != 0 ? -1 : limit;
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        CharSequence sep = separator == null ? ", " : separator;
        int i = 0;
        for (Object item : items) {
            if (i > 0) {
                sb.append(sep);
            }
            // Once limit items are written, the next one is replaced by the truncation text: [a,
            // b, c] with limit 2 and "," gives "a,b,...". The separator is appended before this
            // check. A limit of 0 yields only "..." for a non-empty input.
            if (max >= 0 && i >= max) {
                sb.append(truncated == null ? "..." : truncated);
                break;
            }
            sb.append(item);
            i++;
        }
        // The postfix is appended after a truncation too; null means none.
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    /** Each byte through the transform, no separator (the hex of a digest). */
    public static String joinToString(byte[] bytes, Function1<? super Byte, ? extends CharSequence> transform) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte is boxed and its text appended, with nothing between.
            sb.append(transform.invoke(b));
        }
        return sb.toString();
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
