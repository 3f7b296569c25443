package unnamed;

/** A list owner that RemoveItemTask asks to drop the item at an index. */
public interface ItemOwner {
    void removeItemAt(int index);
}
