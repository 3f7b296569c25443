package unnamed;

import androidx.collection.SparseArrayCompat;

import java.util.List;
import java.util.NoSuchElementException;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A read-only index iterator over one of four sources, by kind: 0 a list's elements in order
 * (ReadOnlyList), 1 a serial descriptor's element names (EnumDescriptor), 2 its element
 * descriptors (TypedIterable kind 1), 3 a sparse array's values in key order (TypedIterable kind
 * 3: the releasables tagged on a view).
 */
public final class ArrayIterable extends ElementIterator {
    public final Object source;
    public int index;

    public ArrayIterable(Object source, byte kind) {
        super(kind);
        this.source = source;
    }

    public ArrayIterable(SerialDescriptor descriptor) {
        this(descriptor, (byte) 1);
    }

    private int size() {
        switch (kind) {
            case 0:
                return ((List) source).size();
            case 1:
            case 2:
                return ((SerialDescriptor) source).getElementsCount();
            default:
                return ((SparseArrayCompat) source).size();
        }
    }

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int at = index++;
        switch (kind) {
            case 0:
                return ((List) source).get(at);
            case 1:
                return ((SerialDescriptor) source).getElementName(at);
            case 2:
                return ((SerialDescriptor) source).getElementDescriptor(at);
            default:
                return ((SparseArrayCompat) source).valueAt(at);
        }
    }
}
