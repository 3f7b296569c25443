/*
 * Holds the storage permission screen's views, set once in the constructor; getRoot hands back the
 * outer LinearLayout as the binding's root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** R.layout.activity_doksy_permission, the storage permission screen (PermissionActivity). */
public final class PermissionTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnAllow;
    /** btnAllowFrame, which clips the allow button's pulse to its outline. */
    public final FrameLayout container;
    public final FrameLayout flAd;
    /** tvBody. */
    public final TextView bodyText;
    public final TextView tvLater;

    /**
     * The btnAllowFrame and tvBody arguments are stored as container and bodyText, so callers must
     * read those field names.
     */
    public PermissionTextBinding(LinearLayout rootView, TextView btnAllow, FrameLayout btnAllowFrame,
            FrameLayout flAd, TextView tvBody, TextView tvLater) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.container = btnAllowFrame;
        this.flAd = flAd;
        this.bodyText = tvBody;
        this.tvLater = tvLater;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
