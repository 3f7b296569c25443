package unnamed;

import java.util.ArrayList;

/**
 * An HWPX element object that may carry alternate content: its switch groups (each a list of
 * cases, chosen by required namespace, and a default). Readers fill it; copies are built by a
 * subclass copying its own fields and then calling copyFrom for this part.
 *
 * The renaming gave the copy method three names; a subclass overrides one of them and the
 * other two hand on to it in a ring, so every name gives that subclass's copy.
 */
public abstract class ElementHost extends CloneableTarget {
    // The switch groups, null until the element has one.
    public ArrayList groups;

    public void copyFrom(ElementHost from) {
        if (from.groups == null) {
            this.groups = null;
            return;
        }
        this.groups = new ArrayList();
        for (Object group : from.groups) {
            this.groups.add(group instanceof CopyableBase2 ? ((CopyableBase2) group).copyInstance() : group);
        }
    }

    @Override
    public CopyableBase2 copyInstance() {
        return deepCopy();
    }

    public CopyableBase2 deepCopy() {
        return copy();
    }

    public CopyableBase2 copy() {
        return copyInstance();
    }
}
