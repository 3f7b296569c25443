package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list page's recently-added strip: the page's category (null until bound), for ClickHandler2 kind 5. */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public OthersCategory category;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
