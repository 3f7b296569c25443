package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Kotlin's compareBy(first, second): orders by the first selector's value, then the second's. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static Comparator combine(Function1 first, Function1 second) {
        return (a, b) -> {
            int result = compareValues((Comparable) first.invoke(a), (Comparable) first.invoke(b));
            return result != 0 ? result : compareValues((Comparable) second.invoke(a), (Comparable) second.invoke(b));
        };
    }

    /** Kotlin's compareValues: null sorts before any value. */
    private static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
