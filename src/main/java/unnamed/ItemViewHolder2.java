/*
 * Row view holder for LanguageAdapter that keeps its binding and makes the root FrameLayout
 * clickable, passing clicks to ClickHandler2 along with the adapter and this holder.
 */
package unnamed;

import android.widget.FrameLayout;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public final LayoutBinding binding;

    public ItemViewHolder2(final LanguageAdapter adapter, final LayoutBinding binding) {
        super((FrameLayout) binding.first);
        this.binding = binding;
        ((FrameLayout) binding.first).setOnClickListener(
                new ClickHandler2(adapter, this, (byte) 13));
    }
}
