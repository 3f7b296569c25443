package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the document-type list: the category it shows (null until bound), for ClickHandler2 kind 5. */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public OthersCategory category;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
