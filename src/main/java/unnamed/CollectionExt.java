package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin collection helpers as the release build inlined them (CollectionsKt), in the argument
 * order the callers use.
 */
public final class CollectionExt {
    private CollectionExt() {
    }

    public static float[] toFloatArray(Collection values) {
        float[] out = new float[values.size()];
        int i = 0;
        for (Object value : values) {
            out[i++] = ((Number) value).floatValue();
        }
        return out;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object removeLastOrNull(List list) {
        return list.isEmpty() ? null : list.remove(list.size() - 1);
    }

    /** Adds every element of source to target; true when target changed. */
    public static boolean addAll(Iterable source, Collection target) {
        if (source instanceof Collection) {
            return target.addAll((Collection) source);
        }
        boolean changed = false;
        for (Object item : source) {
            if (target.add(item)) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Kotlin's filterInPlace: drops each element whose predicate result equals
     * predicateResultToRemove (true gives removeAll, false gives retainAll).
     */
    public static boolean removeWhere(List list, Function1 predicate, boolean predicateResultToRemove) {
        boolean removed = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == predicateResultToRemove) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
