package unnamed;

import java.util.AbstractList;

/** A list that refuses changes once mutable is false. */
public abstract class MutableListFlag extends AbstractList implements MessageList {
    public boolean mutable;

    /** A list that starts mutable (ObjectArrayList). */
    protected MutableListFlag() {
        this(true);
    }

    protected MutableListFlag(boolean mutable) {
        this.mutable = mutable;
    }

    protected final void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A mutable copy of this list with room for capacity elements (ListFieldCopier). */
    public MutableListFlag mutableCopyWithCapacity(int capacity) {
        return (MutableListFlag) withCapacity(capacity);
    }

    /** The same copy under the name the array list copy (ObjectArrayList) overrides. */
    public MessageList withCapacity(int capacity) {
        ObjectArrayList copy = new ObjectArrayList(0, new Object[Math.max(capacity, size())]);
        copy.addAll(this);
        return copy;
    }
}
