/*
 * Keeps the scanned photos review screen's views as final fields, set once from eleven constructor
 * arguments, and getRoot returns the top ConstraintLayout. One extra field, pager, is a second
 * name for vpPhotos.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of activity_scan_photos, the scanned photos review. */
public final class ScanPhotosBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout btnClear;
    public final LinearLayout btnImport;
    public final FrameLayout btnSelect;
    public final ImageView ivBack;
    public final ImageView ivImport;
    public final ImageView ivSelect;
    public final RecyclerView rvPhotos;
    public final TextView tvImport;
    public final TextView tvTitle;
    /**
     * The same ViewPager2 object is also stored in pager below.
     */
    public final ViewPager2 vpPhotos;
    /**
     * Not a constructor parameter: it is assigned vpPhotos, so both names always refer to one
     * view.
     */
    public final ViewPager2 pager;

    /**
     * Arguments are stored in field order without null checks. A null vpPhotos leaves pager null
     * as well.
     */
    public ScanPhotosBinding(ConstraintLayout root, LinearLayout btnClear, LinearLayout btnImport, FrameLayout btnSelect, ImageView ivBack, ImageView ivImport, ImageView ivSelect, RecyclerView rvPhotos, TextView tvImport, TextView tvTitle, ViewPager2 vpPhotos) {
        this.root = root;
        this.btnClear = btnClear;
        this.btnImport = btnImport;
        this.btnSelect = btnSelect;
        this.ivBack = ivBack;
        this.ivImport = ivImport;
        this.ivSelect = ivSelect;
        this.rvPhotos = rvPhotos;
        this.tvImport = tvImport;
        this.tvTitle = tvTitle;
        this.vpPhotos = vpPhotos;
        this.pager = vpPhotos;
    }

    /**
     * Returns the ConstraintLayout passed as the first argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
