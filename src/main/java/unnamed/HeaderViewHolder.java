package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that only shows its view (a section title or a fixed header); nothing is bound. */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
