/*
 * Handles one native ad event, a click or an impression, chosen by which constructor built the
 * object and stored in mode. invoke logs the event under the ad's name and type, completes one of
 * the loader's callbacks and reports the event to the loader's analytics tracker. An impression
 * also re-arms the loader's refresh timer.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;
import android.util.Log;
import android.widget.FrameLayout;

import com.hm.admanagerx.AdConfig;

import java.lang.ref.Reference;

public final class NativeAdEventAction implements ResultProvider2 {
    public final AdConfigType adHolder;
    public final NativeAdLoader loader;
    // 0: clicked action, 1: impression action
    public final byte mode;

    // Clicked Action
    public NativeAdEventAction(AdConfigType adHolder, NativeAdLoader loader) {
        mode = 0;
        this.adHolder = adHolder;
        this.loader = loader;
    }

    // Impression Action
    public NativeAdEventAction(NativeAdLoader loader, AdConfigType adHolder) {
        mode = 1;
        this.loader = loader;
        this.adHolder = adHolder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AdConfigType adHolder = this.adHolder;
        NativeAdLoader loader = this.loader;
        // Only 0 and 1 are ever stored, so the default branch handles impressions.
        switch (mode) {
            case 0: {
                String name = adHolder.name();
                AdConfig config = adHolder.adConfig;
                // For example, a holder named HOME with ad type native gives "HOME_native
                // onAdClicked".
                String message = ConcatUtils.concat(name, "_", config.getAdType(), " onAdClicked");
                Object unusedJob = AdUtils.job;
                Log.e("NativeAdLoaderX", message);
                Application app = loader.app;
                ArrayUtils.logEvent(adHolder.name(), "_", config.getAdType(), "_clicked", app);
                // On a click it is the loader's onAdImpression callback that gets completed with
                // Unit, if one is set.
                AdCallback clickCallback = loader.onAdImpression;
                if (clickCallback != null) {
                    clickCallback.complete(unit);
                }
                loader.getAnalyticsTracker().trackAdClicked();
                return unit;
            }
            default: {
                Application app = loader.app;
                String name = adHolder.name();
                AdConfig config = adHolder.adConfig;
                ArrayUtils.logEvent(name, "_", config.getAdType(), "_impression", app);
                ArrayUtils.log(adHolder.name(), "_", config.getAdType(), " onAdImpression", "NativeAdLoaderX");
                // Allowing refresh and stamping startedAt from the monotonic elapsedRealtime clock
                // lets the timer measure time from this impression.
                loader.refreshEnabled = true;
                PendingLoad controller = loader.refreshTimer;
                controller.getClass();
                controller.startedAt = SystemClock.elapsedRealtime();
                Reference containerRef = controller.viewRef;
                // A refresh is scheduled only while the container FrameLayout can still be reached
                // through the reference; otherwise only the start time is updated.
                if ((containerRef != null ? (FrameLayout) containerRef.get() : null) != null) {
                    controller.schedule(controller.delay);
                }
                // An impression completes the loader's onAdClosed callback with Unit, if one is
                // set.
                AdCallback closeCallback = loader.onAdClosed;
                if (closeCallback != null) {
                    closeCallback.complete(unit);
                }
                loader.getAnalyticsTracker().trackAdImpression();
                return unit;
            }
        }
    }
}
