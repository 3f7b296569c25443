package unnamed;

import java.util.Comparator;

/** Comparator chaining (Kotlin's thenComparator). */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Orders by first, and by second where first ties. */
    public static Comparator combine(Comparator first, Comparator second) {
        return (a, b) -> {
            int result = first.compare(a, b);
            return result != 0 ? result : second.compare(a, b);
        };
    }
}
