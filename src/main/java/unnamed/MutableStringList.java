package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The modifiable string list a ReadOnlyStringList shows (protobuf's LazyStringArrayList): its elements are kept in items. */
public final class MutableStringList extends AbstractList {
    public final List items;

    public MutableStringList() {
        this(10);
    }

    public MutableStringList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public int size() {
        return items.size();
    }
}
