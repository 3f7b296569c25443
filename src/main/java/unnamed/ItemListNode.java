/*
 * Node holding an ItemList2 of CloneableItem objects. Both copyInstance and clone build a new node
 * and fill it through copyFrom.
 */
package unnamed;

import java.util.ArrayList;

public class ItemListNode extends ContentHolder2 {

    public ItemList2 items;

    @Override
    public final CopyableBase2 copyInstance() {
        ItemListNode copy = new ItemListNode();
        copy.copyFrom(this);
        return copy;
    }

    /**
     * Copies each item with its own copyInstance into a fresh ItemList2, so the copy never shares
     * the source list; a null list stays null. Superclass fields are copied last.
     */
    public final void copyFrom(ItemListNode source) {
        if (source.items != null) {
            items = new ItemList2(23, CloneableItem.class);
            ArrayList<CloneableItem> sourceList = source.items.items;
            for (CloneableItem p : sourceList) {
                items.add(p.copyInstance());
            }
        } else {
            items = null;
        }
        super.copyFrom(source);
    }

    @Override
    public final Object clone() {
        ItemListNode copy = new ItemListNode();
        copy.copyFrom(this);
        return copy;
    }
}
