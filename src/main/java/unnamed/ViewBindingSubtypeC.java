/*
 * Keeps the views of the home paywall layout after inflation, so callers reach them through fields
 * instead of lookups. The constructor only stores its fourteen arguments, and getRoot hands back
 * the top LinearLayout as the binding's root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The home paywall's views: close, subscribe button and frame, the due-today/later block and the steps. */
public final class ViewBindingSubtypeC implements ViewBinding {
    /**
     * Kept as a LinearLayout so callers can use its own methods; getRoot widens it to View for the
     * ViewBinding interface.
     */
    public final LinearLayout rootView;
    public final ImageView btnClose;
    public final TextView btnSubNow;
    public final FrameLayout btnSubNowFrame;
    public final LinearLayout dueBlock;
    public final LinearLayout dueLaterRow;
    public final ImageView ivDueTimeline;
    public final RelativeLayout steps;
    public final TextView tvDueLater;
    public final TextView tvDueLaterAmount;
    public final TextView tvDueTodayAmount;
    public final TextView tvStepSubscribe;
    public final TextView tvStepTrial;
    public final TextView tvTitle;

    /**
     * Several arguments share a type (eight TextView-or-LinearLayout slots in a row), so swapping
     * two of them still compiles; the call must follow this exact order or the fields will point
     * at the wrong views.
     */
    public ViewBindingSubtypeC(LinearLayout rootView, ImageView btnClose, TextView btnSubNow, FrameLayout btnSubNowFrame,
            LinearLayout dueBlock, LinearLayout dueLaterRow, ImageView ivDueTimeline, RelativeLayout steps, TextView tvDueLater,
            TextView tvDueLaterAmount, TextView tvDueTodayAmount, TextView tvStepSubscribe, TextView tvStepTrial, TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubNow = btnSubNow;
        this.btnSubNowFrame = btnSubNowFrame;
        this.dueBlock = dueBlock;
        this.dueLaterRow = dueLaterRow;
        this.ivDueTimeline = ivDueTimeline;
        this.steps = steps;
        this.tvDueLater = tvDueLater;
        this.tvDueLaterAmount = tvDueLaterAmount;
        this.tvDueTodayAmount = tvDueTodayAmount;
        this.tvStepSubscribe = tvStepSubscribe;
        this.tvStepTrial = tvStepTrial;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
