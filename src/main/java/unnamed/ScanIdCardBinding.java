/*
 * Keeps the ID card screen's views as final fields, one field per constructor argument and no
 * second names, and getRoot returns the top ConstraintLayout. The crop and filter headers are
 * nested PanelHeaderBinding objects rather than single views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.view.activities.scan.CropView;
import arr.pdfreader.documentreader.view.activities.scan.IdCardPaperView;

/** View binding of activity_scan_idcard (the ID card sheet screen). */
public final class ScanIdCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView btnConvert;
    public final LinearLayout cropAuto;
    /**
     * A nested binding for an included header, not a single view. filtersHeader has the same type.
     */
    public final PanelHeaderBinding cropHeader;
    public final LinearLayout cropLeft;
    public final LinearLayout cropPanel;
    public final LinearLayout cropRight;
    /**
     * Unlike the page editor's binding, this one also holds a cropSides row and the two side
     * labels, tvSideFront and tvSideBack.
     */
    public final LinearLayout cropSides;
    public final CropView cropView;
    public final PanelHeaderBinding filtersHeader;
    public final LinearLayout filtersPanel;
    public final ImageView ivClose;
    public final ImageView ivCompare;
    public final ImageView ivCropAuto;
    /**
     * The IdCardPaperView custom view. It is typed as that class, so its own methods can be called
     * without a cast.
     */
    public final IdCardPaperView paper;
    public final RecyclerView rvFilters;
    public final LinearLayout toolCrop;
    public final LinearLayout toolFilters;
    public final LinearLayout toolRetake;
    public final LinearLayout toolsBar;
    public final ConstraintLayout topBar;
    public final TextView tvCropAuto;
    public final TextView tvSideBack;
    public final TextView tvSideFront;
    public final TextView tvTitle;

    /**
     * Twenty-five arguments arrive in field order. Each is stored as given, with no null check,
     * and each field is assigned only once, so changing the parameter order means changing the
     * call sites too.
     */
    public ScanIdCardBinding(ConstraintLayout root, TextView btnConvert, LinearLayout cropAuto, PanelHeaderBinding cropHeader,
                             LinearLayout cropLeft, LinearLayout cropPanel, LinearLayout cropRight, LinearLayout cropSides,
                             CropView cropView, PanelHeaderBinding filtersHeader, LinearLayout filtersPanel, ImageView ivClose,
                             ImageView ivCompare, ImageView ivCropAuto, IdCardPaperView paper, RecyclerView rvFilters,
                             LinearLayout toolCrop, LinearLayout toolFilters, LinearLayout toolRetake, LinearLayout toolsBar,
                             ConstraintLayout topBar, TextView tvCropAuto, TextView tvSideBack, TextView tvSideFront, TextView tvTitle) {
        this.root = root;
        this.btnConvert = btnConvert;
        this.cropAuto = cropAuto;
        this.cropHeader = cropHeader;
        this.cropLeft = cropLeft;
        this.cropPanel = cropPanel;
        this.cropRight = cropRight;
        this.cropSides = cropSides;
        this.cropView = cropView;
        this.filtersHeader = filtersHeader;
        this.filtersPanel = filtersPanel;
        this.ivClose = ivClose;
        this.ivCompare = ivCompare;
        this.ivCropAuto = ivCropAuto;
        this.paper = paper;
        this.rvFilters = rvFilters;
        this.toolCrop = toolCrop;
        this.toolFilters = toolFilters;
        this.toolRetake = toolRetake;
        this.toolsBar = toolsBar;
        this.topBar = topBar;
        this.tvCropAuto = tvCropAuto;
        this.tvSideBack = tvSideBack;
        this.tvSideFront = tvSideFront;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout passed as the first constructor argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
