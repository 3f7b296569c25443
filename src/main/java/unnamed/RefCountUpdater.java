/*
 * Function applied to a Node2 that adjusts the level and counter of every RefCount in a list, plus
 * an optional extra RefCount held in an ObjectRef. Mode 0 increments both fields of every entry
 * and returns TRUE. Any other mode steps level back down where it is positive, decrementing
 * counter with it, but increments counter when level is already zero; it returns Unit. The list
 * and the holder are shared with the creator, so the changes are visible to it.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import kotlin.Unit;

public final class RefCountUpdater extends kotlin.jvm.internal.Lambda implements Transform2 {
    public final byte mode;
    public final ArrayList refs;
    public final ObjectRef holder;

    public RefCountUpdater(ArrayList refs, ObjectRef holder, byte mode) {
        super(1);
        this.mode = mode;
        this.refs = refs;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object node) {
        byte mode = this.mode;
        ObjectRef holder = this.holder;
        int index = 0;
        ArrayList refs = this.refs;
        switch (mode) {
            // The getClass call on the cast node, here and in the other branch, is used only to
            // fail fast: it throws if node is null or is not a Node2. Its result is discarded.
            case 0: {
                ((Node2) node).getClass();
                // Size is read once before the loop, so entries appended while it runs are not
                // updated.
                int size = refs.size();

                while (index < size) {
                    Object item = refs.get(index);
                    ++index;
                    RefCount ref = (RefCount) item;
                    ref.level += 1;
                    ref.counter += 1;
                }

                // The holder may be empty; then only the list entries change.
                RefCount held = (RefCount) holder.element;
                if (held != null) {
                    held.level += 1;
                    held.counter += 1;
                }

                return Boolean.TRUE;
            }
            default: {
                ((Node2) node).getClass();
                // Same traversal as mode 0, but each entry takes the undo rule instead of a plain
                // increment.
                int size = refs.size();

                while (index < size) {
                    Object item = refs.get(index);
                    ++index;
                    RefCount ref = (RefCount) item;
                    int count = ref.level;
                    // Example: level 2 and counter 5 become level 1 and counter 4; level 0 and
                    // counter 5 become level 0 and counter 6. Level never goes below zero.
                    if (count > 0) {
                        count--;
                        ref.level = count;
                        ref.counter -= 1;
                    } else {
                        ++ref.counter;
                    }
                }

                // The held RefCount, when present, follows the same rule as the list entries.
                RefCount held = (RefCount) holder.element;
                if (held != null) {
                    int count = held.level;
                    if (count > 0) {
                        count--;
                        held.level = count;
                        held.counter -= 1;
                    } else {
                        ++held.counter;
                    }
                }

                // Mode 0 returns Boolean.TRUE but this branch returns Unit, so callers must not
                // assume one result type.
                return Unit.INSTANCE;
            }
        }
    }
}
