/*
 * Keeps the scan pages screen's views as final fields, set once in the constructor from fourteen
 * arguments with no second names, and getRoot returns the top ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the scan pages screen (activity_doksy_scan_pages). */
public final class ScanPagesBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot.
     */
    public final ConstraintLayout root;
    public final LinearLayout btnContinuous;
    public final TextView btnConvert;
    public final LinearLayout btnMargins;
    public final LinearLayout btnSave;
    public final ImageView ivBack;
    public final ImageView ivContinuous;
    public final ImageView ivMargins;
    public final ImageView ivTipClose;
    public final RecyclerView rvPages;
    public final LinearLayout tipRow;
    public final TextView tvAdd;
    public final TextView tvContinuous;
    public final TextView tvMargins;

    /**
     * Arguments are stored in field order without null checks. Every field is final and has no
     * alias, so each view is reachable under one name only.
     */
    public ScanPagesBinding(ConstraintLayout root, LinearLayout btnContinuous, TextView btnConvert, LinearLayout btnMargins,
            LinearLayout btnSave, ImageView ivBack, ImageView ivContinuous, ImageView ivMargins, ImageView ivTipClose,
            RecyclerView rvPages, LinearLayout tipRow, TextView tvAdd, TextView tvContinuous, TextView tvMargins) {
        this.root = root;
        this.btnContinuous = btnContinuous;
        this.btnConvert = btnConvert;
        this.btnMargins = btnMargins;
        this.btnSave = btnSave;
        this.ivBack = ivBack;
        this.ivContinuous = ivContinuous;
        this.ivMargins = ivMargins;
        this.ivTipClose = ivTipClose;
        this.rvPages = rvPages;
        this.tipRow = tipRow;
        this.tvAdd = tvAdd;
        this.tvContinuous = tvContinuous;
        this.tvMargins = tvMargins;
    }

    /**
     * Returns the ConstraintLayout given first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
