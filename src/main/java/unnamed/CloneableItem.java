/*
 * A copyable key, value and config item whose copy shares the two strings but never shares the
 * config object.
 */
package unnamed;

public class CloneableItem extends CopyableBase2 {
    public String key;
    public String value;
    public ConfigHolder config;

    @Override
    public final CloneableItem copyInstance() {
        CloneableItem cloneableItem = new CloneableItem();
        cloneableItem.key = this.key;
        cloneableItem.value = this.value;
        // The copy gets a freshly constructed ConfigHolder, not the original instance or its field
        // values; a null config stays null.
        if (this.config != null) {
            cloneableItem.config = new ConfigHolder();
        } else {
            cloneableItem.config = null;
        }
        return cloneableItem;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }
}
