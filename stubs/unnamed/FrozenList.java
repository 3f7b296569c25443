// Stand-in for the Google Mobile Ads (next-gen) SDK's immutable list (its shaded Guava
// ImmutableList), used by unnamed.ObjectProvider for its table of method signatures. Hands on to
// java.util's unmodifiable list.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FrozenList extends AbstractList<Object> {
    private final List<Object> items;

    private FrozenList(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }

    public static FrozenList of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        ArrayList<Object> list = new ArrayList<>(Arrays.asList(e1, e2, e3, e4, e5, e6));
        list.addAll(Arrays.asList(others));
        return new FrozenList(list);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
