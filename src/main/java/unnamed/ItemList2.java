package unnamed;

import java.util.ArrayList;

/**
 * An HWPX list element: the items of one class, tagged with the object type number of the list.
 */
public class ItemList2<T> extends ContentHolder2 {
    public final int objectType;
    public final Class<T> itemClass;
    public final ArrayList<T> items = new ArrayList<>();

    public ItemList2(int objectType, Class<T> itemClass) {
        this.objectType = objectType;
        this.itemClass = itemClass;
    }

    public void add(T item) {
        this.items.add(item);
    }

    /**
     * Appends a new empty item of the list's class (which has a public no-argument constructor)
     * for a reader to fill.
     */
    public T addNew() {
        T item;
        try {
            item = this.itemClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + this.itemClass.getName(), e);
        }
        this.items.add(item);
        return item;
    }

    @Override
    public ItemList2<T> copy() {
        // Items that can copy themselves are copied; others are shared with the source.
        ItemList2<T> copy = new ItemList2<>(this.objectType, this.itemClass);
        for (T item : this.items) {
            copy.items.add(item instanceof CopyableBase2 ? this.itemClass.cast(((CopyableBase2) item).copyInstance()) : item);
        }
        copy.copyFrom(this);
        return copy;
    }
}
