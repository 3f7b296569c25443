/*
 * Holds every view of the page-grid screen as final fields, stored once by the constructor, with
 * getRoot handing back the outer frame. The screen reads the header, the select-all row, the
 * watermark options, the page list and the progress overlay from it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_doksy_page_grid. */
public final class PageGridBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView btnPrimary;
    public final LinearLayout btnSelectAll;
    public final LinearLayout header;
    public final ImageView ivBack;
    public final ImageView ivClose;
    public final ImageView ivSelectAll;
    public final LinearLayout optNoWatermark;
    public final LinearLayout optWatermark;
    /**
     * A nested binding, so the overlay's frame and message are reached through PageBinding's
     * fields rather than held here.
     */
    public final PageBinding progress;
    /**
     * Each watermark choice has a row, a radio icon and a label, kept as separate fields so each
     * can be updated alone.
     */
    public final ImageView radioNoWatermark;
    public final ImageView radioWatermark;
    public final LinearLayout rowWatermark;
    public final RecyclerView rvPages;
    public final TextView tvNoWatermark;
    public final TextView tvTitle;
    public final TextView tvWatermark;

    /**
     * Stores the views as passed, with no null checks, so the caller must supply views already
     * found.
     */
    public PageGridBinding(FrameLayout root, TextView btnPrimary, LinearLayout btnSelectAll, LinearLayout header, ImageView ivBack, ImageView ivClose, ImageView ivSelectAll, LinearLayout optNoWatermark, LinearLayout optWatermark, PageBinding progress, ImageView radioNoWatermark, ImageView radioWatermark, LinearLayout rowWatermark, RecyclerView rvPages, TextView tvNoWatermark, TextView tvTitle, TextView tvWatermark) {
        this.root = root;
        this.btnPrimary = btnPrimary;
        this.btnSelectAll = btnSelectAll;
        this.header = header;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivSelectAll = ivSelectAll;
        this.optNoWatermark = optNoWatermark;
        this.optWatermark = optWatermark;
        this.progress = progress;
        this.radioNoWatermark = radioNoWatermark;
        this.radioWatermark = radioWatermark;
        this.rowWatermark = rowWatermark;
        this.rvPages = rvPages;
        this.tvNoWatermark = tvNoWatermark;
        this.tvTitle = tvTitle;
        this.tvWatermark = tvWatermark;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
