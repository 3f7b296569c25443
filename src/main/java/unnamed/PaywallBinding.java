/*
 * Keeps references to the built-in paywall layout's views for PayWallActivity, with the outer
 * LinearLayout serving as the binding's root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** R.layout.activity_iap_on_boarding, the built-in paywall (PayWallActivity). */
public final class PaywallBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnClose;
    public final TextView btnSubNow;
    /**
     * The frame around the subscribe button, kept as a separate view from the button's text.
     */
    public final FrameLayout btnSubNowFrame;
    public final LinearLayout paywallContent;
    public final TextView tvOffer;

    public PaywallBinding(LinearLayout root, ImageView btnClose, TextView btnSubNow, FrameLayout btnSubNowFrame,
            LinearLayout paywallContent, TextView tvOffer) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnSubNow = btnSubNow;
        this.btnSubNowFrame = btnSubNowFrame;
        this.paywallContent = paywallContent;
        this.tvOffer = tvOffer;
    }

    /**
     * Returns the outer LinearLayout, so a caller gets the whole screen's view tree from the
     * binding.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
