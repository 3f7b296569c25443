/*
 * Keeps the scan page editor's views as final fields, each set once in the constructor, and
 * getRoot returns the top ConstraintLayout. The constructor takes 29 views. Six more fields are
 * second names for five of those views, so code can reach the same view object through either
 * name. The two panel headers are nested PanelHeaderBinding objects rather than single views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import arr.pdfreader.documentreader.view.activities.scan.CropView;
import arr.pdfreader.documentreader.view.activities.scan.PulseHaloView;

/** Binding of activity_scan_edit, the scan page editor. */
public final class ScanEditBinding implements ViewBinding {
    /**
     * The layout's top view. getRoot returns it, and it is the first constructor argument.
     */
    public final ConstraintLayout root;
    public final TextView btnDone;
    public final LinearLayout cropAuto;
    /**
     * A nested binding for an included header, not a single view. filtersHeader has the same type.
     */
    public final PanelHeaderBinding cropHeader;
    public final LinearLayout cropLeft;
    public final LinearLayout cropPanel;
    public final LinearLayout cropRight;
    /**
     * cropOverlay is assigned this same CropView object.
     */
    public final CropView cropView;
    public final PanelHeaderBinding filtersHeader;
    public final LinearLayout filtersPanel;
    public final ImageView ivApplyAll;
    public final ImageView ivClose;
    public final ImageView ivCompare;
    public final ImageView ivCropAuto;
    public final ImageView ivNext;
    public final ImageView ivPrev;
    public final PulseHaloView pulse;
    public final LinearLayout rowApplyAll;
    /**
     * filterList is assigned this same RecyclerView.
     */
    public final RecyclerView rvFilters;
    /**
     * Stored under three names: this field, pagesRecycler and pagesView.
     */
    public final RecyclerView rvPages;
    public final LinearLayout toolCrop;
    public final LinearLayout toolFilters;
    public final LinearLayout toolLeft;
    public final LinearLayout toolRetake;
    public final LinearLayout toolsBar;
    public final ConstraintLayout topBar;
    public final TextView tvCropAuto;
    public final TextView tvPage;
    public final TextView tvPracticeTip;
    /**
     * No constructor parameter fills the fields from here down. Each one is assigned a view listed
     * above, so it always refers to the same object as its source field.
     */
    public final ImageView applyAllButton;
    public final LinearLayout applyAllRow;
    public final CropView cropOverlay;
    public final RecyclerView filterList;
    public final RecyclerView pagesRecycler;
    public final RecyclerView pagesView;

    /**
     * Arguments come in field order and are stored as given, with no null check. A null argument
     * leaves its field null, along with any alias of that field.
     */
    public ScanEditBinding(ConstraintLayout root, TextView btnDone, LinearLayout cropAuto, PanelHeaderBinding cropHeader, LinearLayout cropLeft, LinearLayout cropPanel, LinearLayout cropRight, CropView cropView, PanelHeaderBinding filtersHeader, LinearLayout filtersPanel, ImageView ivApplyAll, ImageView ivClose, ImageView ivCompare, ImageView ivCropAuto, ImageView ivNext, ImageView ivPrev, PulseHaloView pulse, LinearLayout rowApplyAll, RecyclerView rvFilters, RecyclerView rvPages, LinearLayout toolCrop, LinearLayout toolFilters, LinearLayout toolLeft, LinearLayout toolRetake, LinearLayout toolsBar, ConstraintLayout topBar, TextView tvCropAuto, TextView tvPage, TextView tvPracticeTip) {
        this.root = root;
        this.btnDone = btnDone;
        this.cropAuto = cropAuto;
        this.cropHeader = cropHeader;
        this.cropLeft = cropLeft;
        this.cropPanel = cropPanel;
        this.cropRight = cropRight;
        this.cropView = cropView;
        this.filtersHeader = filtersHeader;
        this.filtersPanel = filtersPanel;
        this.ivApplyAll = ivApplyAll;
        this.ivClose = ivClose;
        this.ivCompare = ivCompare;
        this.ivCropAuto = ivCropAuto;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.pulse = pulse;
        this.rowApplyAll = rowApplyAll;
        this.rvFilters = rvFilters;
        this.rvPages = rvPages;
        this.toolCrop = toolCrop;
        this.toolFilters = toolFilters;
        this.toolLeft = toolLeft;
        this.toolRetake = toolRetake;
        this.toolsBar = toolsBar;
        this.topBar = topBar;
        this.tvCropAuto = tvCropAuto;
        this.tvPage = tvPage;
        this.tvPracticeTip = tvPracticeTip;
        // Aliases are set from the same arguments. For example, applyAllButton == ivApplyAll holds
        // for as long as the binding lives.
        this.applyAllButton = ivApplyAll;
        this.applyAllRow = rowApplyAll;
        this.cropOverlay = cropView;
        this.filterList = rvFilters;
        // rvPages is used twice here, so pagesRecycler and pagesView are the same object.
        this.pagesRecycler = rvPages;
        this.pagesView = rvPages;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
