package unnamed;

import java.util.ArrayList;

/**
 * An HWPX control element (hp:ctrl): the controls it holds (column settings, headers, notes,
 * fields, bookmarks...), in document order.
 */
public class ControlElement extends SharedStateBase {
    public ArrayList children = new ArrayList();

    @Override
    public ControlElement copyInstance() {
        ControlElement copy = new ControlElement();
        for (Object child : this.children) {
            copy.children.add(child instanceof CopyableBase2 ? ((CopyableBase2) child).copyInstance() : child);
        }
        copy.copyFrom(this);
        return copy;
    }
}
