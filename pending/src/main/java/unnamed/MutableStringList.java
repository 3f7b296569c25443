package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The modifiable string list a ReadOnlyStringList shows: its elements are kept in items. */
public final class MutableStringList extends AbstractList {
    public final List items = new ArrayList();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
