package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the selected-images strip: the thumbnail, the selection border and the remove button (set by the adapter). */
public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public View border;
    public ImageView removeButton;

    public SelectedImageViewHolder(View itemView) {
        super(itemView);
    }
}
