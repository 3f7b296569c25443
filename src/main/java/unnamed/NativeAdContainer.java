package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;

/**
 * Stands for the ad SDK's native ad view: the frame that holds a native ad's layout and knows
 * which child shows which asset. bindAd keeps the ad; the SDK stand-in tracks no impressions or
 * clicks.
 */
public class NativeAdContainer extends FrameLayout {
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public View iconView;
    public MediaView mediaView;
    public dramerex.ym1 nativeAd;

    public NativeAdContainer(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void bindAd(dramerex.ym1 ad, MediaView mediaView) {
        this.nativeAd = ad;
        this.mediaView = mediaView;
    }
}
