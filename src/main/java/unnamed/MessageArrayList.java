package unnamed;

import java.util.ArrayList;

/** The array-backed repeated field; EMPTY is the shared unmodifiable empty list. */
public final class MessageArrayList extends MutableListFlag {
    public static final MessageArrayList EMPTY = new MessageArrayList(0, false);

    private final ArrayList items;

    public MessageArrayList(int capacity) {
        this(capacity, true);
    }

    private MessageArrayList(int capacity, boolean mutable) {
        super(mutable);
        this.items = new ArrayList(capacity);
    }

    @Override
    public final Object get(int index) {
        return items.get(index);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final Object set(int index, Object element) {
        ensureIsMutable();
        modCount++;
        return items.set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        ensureIsMutable();
        modCount++;
        items.add(index, element);
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return items.remove(index);
    }
}
