/*
 * Holds one item with its position and view; a null item throws NullPointerException.
 */
package unnamed;

import android.view.View;

public final class ItemBinding {
    public final int position;
    public final Node2 item;
    public final View view;

    public ItemBinding(int i, Node2 item, View view) {
        item.getClass();
        this.item = item;
        this.position = i;
        this.view = view;
    }
}
