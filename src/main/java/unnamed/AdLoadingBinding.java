package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The views of an ad slot that AdLoadingCallbacks switch: the loading view, the frame the ad goes
 * into and the shimmer shown until then.
 */
public final class AdLoadingBinding {
    public final View loadingView;
    public final FrameLayout adFrame;
    public final View shimmerView;

    public AdLoadingBinding(View loadingView, FrameLayout adFrame, View shimmerView) {
        this.loadingView = loadingView;
        this.adFrame = adFrame;
        this.shimmerView = shimmerView;
    }
}
