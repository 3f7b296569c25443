/*
 * Holds each view of the tool result screen in a final field, so code that shows a result reaches
 * its views by name. The constructor only stores its arguments, and getRoot returns the outer
 * LinearLayout that a ViewBinding caller shows.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Space;
import android.widget.TextView;

/** The views of the tool result screen (activity_doksy_tool_result); ToolResultActivity binds them. */
public final class ToolArgs implements ViewBinding {
    /**
     * The outermost layout; getRoot returns this field and no other.
     */
    public final LinearLayout root;
    public final Space adSpacer;
    public final TextView btnConvertedOpen;
    public final ImageView btnConvertedRename;
    public final LinearLayout btnConvertedShare;
    public final ImageView btnMergedRename;
    public final TextView btnOpen;
    public final TextView btnShare;
    public final LinearLayout btnShareImages;
    /**
     * Card for the converted file; the converted and merged groups each have their own name field,
     * rename button, icon, thumbnail, path and extension text.
     */
    public final MaterialCardView cardConverted;
    public final EditText etConvertedName;
    public final EditText etMergedName;
    /**
     * Frame for the ad view; adSpacer is the Space declared beside it.
     */
    public final FrameLayout flAd;
    public final ImageView ivClose;
    public final ImageView ivConvertedIcon;
    public final ImageView ivConvertedThumb;
    public final ImageView ivHome;
    public final ImageView ivImagePreview;
    public final ImageView ivMergedIcon;
    public final ImageView ivMergedThumb;
    /**
     * llConverted, llImages and llMerged are three layout groups; their names pair them with the
     * converted, image and merged fields.
     */
    public final LinearLayout llConverted;
    public final LinearLayout llImages;
    public final LinearLayout llMerged;
    public final LinearLayout rowActions;
    public final LinearLayout rowTitle;
    /**
     * RecyclerView for the output rows; this binding holds the view only and sets no adapter.
     */
    public final RecyclerView rvOutputs;
    public final TextView tvConvertedBadge;
    public final TextView tvConvertedExt;
    /**
     * ToolResultCallback kind 6 rewrites this text after a rename as the parent's display path
     * followed by the file name, with no separator added between them.
     */
    public final TextView tvConvertedPath;
    public final TextView tvImageCount;
    public final TextView tvImagesSaved;
    public final TextView tvMergedExt;
    public final TextView tvMergedPages;
    public final TextView tvMergedPath;
    public final TextView tvMergedSize;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Takes the views in the same order as the fields; nothing is checked, so a null passed here
     * stays null in its field.
     */
    public ToolArgs(LinearLayout root, Space adSpacer, TextView btnConvertedOpen, ImageView btnConvertedRename, LinearLayout btnConvertedShare, ImageView btnMergedRename, TextView btnOpen, TextView btnShare, LinearLayout btnShareImages, MaterialCardView cardConverted, EditText etConvertedName, EditText etMergedName, FrameLayout flAd, ImageView ivClose, ImageView ivConvertedIcon, ImageView ivConvertedThumb, ImageView ivHome, ImageView ivImagePreview, ImageView ivMergedIcon, ImageView ivMergedThumb, LinearLayout llConverted, LinearLayout llImages, LinearLayout llMerged, LinearLayout rowActions, LinearLayout rowTitle, RecyclerView rvOutputs, TextView tvConvertedBadge, TextView tvConvertedExt, TextView tvConvertedPath, TextView tvImageCount, TextView tvImagesSaved, TextView tvMergedExt, TextView tvMergedPages, TextView tvMergedPath, TextView tvMergedSize, TextView tvSubtitle, TextView tvTitle) {
        this.root = root;
        this.adSpacer = adSpacer;
        this.btnConvertedOpen = btnConvertedOpen;
        this.btnConvertedRename = btnConvertedRename;
        this.btnConvertedShare = btnConvertedShare;
        this.btnMergedRename = btnMergedRename;
        this.btnOpen = btnOpen;
        this.btnShare = btnShare;
        this.btnShareImages = btnShareImages;
        this.cardConverted = cardConverted;
        this.etConvertedName = etConvertedName;
        this.etMergedName = etMergedName;
        this.flAd = flAd;
        this.ivClose = ivClose;
        this.ivConvertedIcon = ivConvertedIcon;
        this.ivConvertedThumb = ivConvertedThumb;
        this.ivHome = ivHome;
        this.ivImagePreview = ivImagePreview;
        this.ivMergedIcon = ivMergedIcon;
        this.ivMergedThumb = ivMergedThumb;
        this.llConverted = llConverted;
        this.llImages = llImages;
        this.llMerged = llMerged;
        this.rowActions = rowActions;
        this.rowTitle = rowTitle;
        this.rvOutputs = rvOutputs;
        this.tvConvertedBadge = tvConvertedBadge;
        this.tvConvertedExt = tvConvertedExt;
        this.tvConvertedPath = tvConvertedPath;
        this.tvImageCount = tvImageCount;
        this.tvImagesSaved = tvImagesSaved;
        this.tvMergedExt = tvMergedExt;
        this.tvMergedPages = tvMergedPages;
        this.tvMergedPath = tvMergedPath;
        this.tvMergedSize = tvMergedSize;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the stored root, the same LinearLayout on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
