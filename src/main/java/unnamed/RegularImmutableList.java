/*
 * Immutable list over an array of which only the first count slots are used; offset is always 0,
 * so the array and count describe it completely. EMPTY is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableCollectionBase {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    public RegularImmutableList(int i, Object[] objArr) {
        super((byte) 0);
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.count;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against count, not the array length, and a null slot raises
        // NullPointerException.
        DivAdUtils.checkElementIndex(i, this.count);
        Object element = this.elements[i];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // Copies count elements to the start of the target, which must hold at least that many,
        // and returns count.
        Object[] objArr2 = this.elements;
        int i = this.count;
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
