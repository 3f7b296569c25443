/*
 * Holds the storage guide screen's views so the activity can use them without looking them up. The
 * constructor stores each view it is given, and getRoot returns the outer FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.customviews.DoksyGuideToggleView;

/** R.layout.activity_doksy_storage_guide, the all-files access guide (StoragePermissionGuideActivity). */
public final class GuideBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView btnOk;
    public final ImageView hand;
    public final LinearLayout panel;
    /** Holds the toggle and the hand that presses it. */
    public final FrameLayout phoneArea;
    public final View scrim;
    public final DoksyGuideToggleView toggle;
    public final TextView tvTitle;

    /**
     * The caller has already found these views, and they are stored without checks, so a null
     * argument stays null in its field.
     */
    public GuideBinding(FrameLayout rootView, TextView btnOk, ImageView hand, LinearLayout panel,
            FrameLayout phoneArea, View scrim, DoksyGuideToggleView toggle, TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.hand = hand;
        this.panel = panel;
        this.phoneArea = phoneArea;
        this.scrim = scrim;
        this.toggle = toggle;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        // This is the first constructor argument, not the inner panel.
        return rootView;
    }
}
