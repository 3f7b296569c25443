/*
 * One immutable empty list under three names. Size is always 0 and get always throws, so every
 * index, 0 included, is out of bounds.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's shared empty list, under the names the callers use. */
public final class EmptyItems extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();
    /**
     * LIST and VALUE are aliases of INSTANCE, not separate lists, so identity checks against any
     * of the three agree.
     */
    public static final EmptyItems LIST = INSTANCE;
    public static final EmptyItems VALUE = INSTANCE;

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
