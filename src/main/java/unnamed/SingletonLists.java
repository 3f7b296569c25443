/*
 * Wraps one element, null included, in an immutable one-element list from Collections, whose add,
 * remove and set throw.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** One-element lists. */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
