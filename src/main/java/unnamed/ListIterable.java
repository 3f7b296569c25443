/*
 * Exposes an ArrayList as an Iterable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListIterable implements Iterable {

    public final ArrayList iterator;

    public ListIterable(ArrayList arrayList) {
        this.iterator = arrayList;
    }

    @Override
    public final Iterator iterator() {
        // The list is held, not copied, so each new iterator sees its current contents.
        return this.iterator.iterator();
    }
}
