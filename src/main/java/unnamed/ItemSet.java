/*
 * Holds a reference to the HashSet it was given; the set is not copied.
 */
package unnamed;

import java.util.HashSet;

public final class ItemSet {
    public final HashSet items;

    public ItemSet(HashSet set) {
        this.items = set;
    }
}
