/*
 * Keeps a label, a child list and one pending name. flushPendingName turns that name into a new
 * child entry, and copyInstance builds a copy whose child list is refilled with each child's own
 * copyInstance result.
 */
package unnamed;

import java.util.ArrayList;

public class CopyableNode extends SharedStateBase {
    public ArrayList children;
    public String label;
    public String pendingName;

    /**
     * Moves the pending name into the children list.
     */
    public final void flushPendingName() {
        // The child list is created lazily, so it exists after this call even when no name is
        // pending.
        ArrayList current = this.children;
        ArrayList list = current;
        if (current == null) {
            list = new ArrayList();
            this.children = list;
        }

        if (this.pendingName != null) {
            CopyableState7 entry = new CopyableState7();
            entry.name = this.pendingName;
            list.add(entry);
            // Clearing the name keeps a second call from adding the same entry twice.
            this.pendingName = null;
        }

    }

    @Override
    public final CopyableNode copyInstance() {
        CopyableNode instance = new CopyableNode();
        instance.label = this.label;
        instance.pendingName = this.pendingName;
        if (this.children != null) {
            instance.children = new ArrayList();
            ArrayList source = this.children;
            int count = source.size();

            for (int i = 0; i < count; ++i) {
                CopyableBase2 child = (BaseDelegate) source.get(i);
                instance.children.add((BaseDelegate) child.copyInstance());
            }
        } else {
            instance.children = null;
        }

        return instance;
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
