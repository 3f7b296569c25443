/*
 * Wraps a PageBinding as a RecyclerView view holder; the binding's view must be an ImageView, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ImageViewHolder extends ViewHolder {
    public final PageBinding holder;

    public ImageViewHolder(PageBinding pageBinding) {
        super((ImageView) pageBinding.view);
        this.holder = pageBinding;
    }
}
