package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** One row of the sort sheet: its card, icon and label, and the stored pair it stands for. */
public final class SortOption {
    public final View card;
    public final ImageView icon;
    public final TextView label;
    /** "doc_sort_order_by": 0 name, 1 date, 2 size (as Utils2.getPreference reads it). */
    public final int orderBy;
    /** "doc_sort_order": 3 ascending, 4 descending. */
    public final int order;

    public SortOption(View card, ImageView icon, TextView label, int orderBy, int order) {
        this.card = card;
        this.icon = icon;
        this.label = label;
        this.orderBy = orderBy;
        this.order = order;
    }
}
