/*
 * Forwards native ad clicks and impressions to the UI thread. Each callback wraps the ad config
 * and the loader in a NativeAdEventAction and posts it through ThreadUtils.runOnUiThread.
 */
package unnamed;

import android.os.Handler;

public final class AdEventListener implements AdInteractionListener {
    public final AdConfigType adInfo;

    public final NativeAdLoader adHolder;

    public AdEventListener(AdConfigType adInfo, NativeAdLoader nativeAdHolder) {
        this.adInfo = adInfo;
        this.adHolder = nativeAdHolder;
    }

    @Override
    public final void onAdClicked() {
        Handler handler = ThreadUtils.mainHandler;
        ResultProvider2 action = new NativeAdEventAction(this.adInfo, this.adHolder);
        ThreadUtils.runOnUiThread(action);
    }

    @Override
    public final void onAdImpression() {
        Handler handler = ThreadUtils.mainHandler;
        // The reversed argument order picks a different NativeAdEventAction constructor than
        // onAdClicked uses.
        ResultProvider2 callback = new NativeAdEventAction(this.adHolder, this.adInfo);
        ThreadUtils.runOnUiThread(callback);
    }
}
