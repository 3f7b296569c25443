/*
 * A list backed by an Object array plus a count of the slots in use, where every mutating call
 * first goes through ensureIsMutable from the base class. When the array is full it grows to
 * size*3/2+1, for appends and inserts alike, and each add, remove or set bumps modCount.
 * EMPTY_LIST is a shared instance whose mutable flag is set to false.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends MutableListFlag implements RandomAccess {
    public static final ObjectArrayList EMPTY_LIST;
    public Object[] array;
    public int size;

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(0, new Object[0]);
        EMPTY_LIST = objectArrayList;
        objectArrayList.mutable = false;
    }

    /**
     * The given array becomes the backing store as is, and i is how many of its leading slots hold
     * elements.
     */
    public ObjectArrayList(int i, Object[] objArr) {
        this.array = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureIsMutable();
        if (i >= 0) {
            int i2 = this.size;
            // Insertion accepts indexes 0 to size inclusive, so inserting at size appends. Any
            // other index reports an "Index:/Size:" message through throwIndexError.
            if (i <= i2) {
                Object[] objArr = this.array;
                if (i2 < objArr.length) {
                    System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
                } else {
                    // Growth example: a full list of size 4 gets a new array of 7. Elements before
                    // i keep their slots and the rest move one slot right, leaving slot i free.
                    Object[] objArr2 = new Object[((i2 * 3) / 2) + 1];
                    System.arraycopy(objArr, 0, objArr2, 0, i);
                    System.arraycopy(this.array, i, objArr2, i + 1, this.size - i);
                    this.array = objArr2;
                }
                this.array[i] = obj;
                this.size++;
                modCount++;
                return;
            }
        }
        StringBuilder indexMessage = ConcatUtils.indexMessage(i, "Index:", ", Size:");
        ArrayErrorLogger.throwIndexError(this.size, indexMessage);
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final MessageList withCapacity(int i) {
        // The copy keeps the current size and changes only the capacity, so a request smaller than
        // size goes to throwUnsupported.
        if (i >= this.size) {
            return new ObjectArrayList(this.size, Arrays.copyOf(this.array, i));
        }
        ThrowHelper.throwUnsupported();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj = objArr[i];
        int i2 = this.size;
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.array;
        // Grows the backing array by half when it is full.
        if (i == objArr.length) {
            objArr = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
            this.array = objArr;
        }
        objArr[this.size++] = obj;
        modCount++;
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            StringBuilder indexMessage = ConcatUtils.indexMessage(i, "Index:", ", Size:");
            ArrayErrorLogger.throwIndexError(this.size, indexMessage);
        }
    }
}
