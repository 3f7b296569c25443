package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Holds a removed list node and prints as Removed[node].
 */
public final class Removed {
    public final LockFreeLinkedListNode value;

    public Removed(LockFreeLinkedListNode r) {
        this.value = r;
    }

    @Override
    public final String toString() {
        return "Removed[" + value + "]";
    }
}
