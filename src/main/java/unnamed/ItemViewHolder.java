/*
 * RecyclerView view holder for a ConstraintLayout row. It binds the row's views once, at
 * construction, and keeps the ImageReorderAdapter passed in.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemBinding2 binding;
    public final ImageReorderAdapter owner;

    public ItemViewHolder(ImageReorderAdapter imageReorderAdapter, ConstraintLayout constraintLayout) {
        super(constraintLayout);
        this.owner = imageReorderAdapter;
        this.binding = ItemBinding2.bind(constraintLayout);
    }
}
