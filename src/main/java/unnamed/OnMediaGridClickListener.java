package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Clicks on a gallery grid cell (MediaGrid). */
public interface OnMediaGridClickListener {
    void onMediaClick(ImageItem item, RecyclerView.ViewHolder holder);
}
