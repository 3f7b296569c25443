package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list's header slot (HeaderItem): an empty frame that shows the adapter's ad container, if
 * the list has one. A container can have one parent only, so it is moved here from wherever it
 * was shown before.
 */
public final class EmptySpaceViewHolder extends RecyclerView.ViewHolder {
    public final DocumentListAdapter adapter;
    public final FrameLayout container;

    public EmptySpaceViewHolder(DocumentListAdapter adapter, FrameLayout container) {
        super(container);
        this.adapter = adapter;
        this.container = container;
    }

    public final void bind() {
        FrameLayout ad = adapter.frameLayout;
        if (ad == null) {
            container.removeAllViews();
            return;
        }
        if (ad.getParent() == container) {
            return;
        }
        ViewParent parent = ad.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(ad);
        }
        container.removeAllViews();
        container.addView(ad);
    }
}
