/*
 * Wraps one ItemData as an ItemBase; the reference never changes.
 */
package unnamed;

public final class ItemWrapper extends ItemBase {
    public final ItemData item;

    public ItemWrapper(ItemData itemObj) {
        this.item = itemObj;
    }
}
