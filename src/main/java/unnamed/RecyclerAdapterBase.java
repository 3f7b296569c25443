package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The UI kit's list adapters' base: all items (ContextNode each) and those shown (visibleItems).
 * Item visibility is not tracked by expression here, so every item stays shown; a subclass is
 * told of an item shown or hidden at a position through onItemInserted / onItemRemoved.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;
    public final ReverseIterable visibleItems;

    protected RecyclerAdapterBase(List items) {
        this.items = new ArrayList(items);
        this.visibleItems = new ReverseIterable(this.items, (byte) 1);
    }

    public abstract void onItemInserted(int position);

    public abstract void onItemRemoved(int position);
}
