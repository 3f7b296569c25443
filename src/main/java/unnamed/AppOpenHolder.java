package unnamed;

import android.app.Application;
import android.app.Dialog;

import androidx.lifecycle.LifecycleObserver;

import com.hm.admanagerx.AdConfig;

/**
 * One app-open placement outside the Russian-locale path (AdManager2.appOpenAds): its config,
 * the loaded ad and its age, the loading dialog and the callbacks of the ad on screen. The ads
 * SDK here loads no ad, so a placement never holds one and show() reports "no ad" at once.
 */
public final class AppOpenHolder {
    public Application application;
    public AdConfig adConfig;
    public AdConfigType adConfigManager;
    public dramerex.bf appOpenAd;
    public dramerex.bf ad;
    public Object currentAd;
    public Object adEventCallback;
    public long loadTime;
    public boolean isLoading;
    public boolean isShowing;
    public Dialog loadingDialog;
    public AdCallback dismissCallback;
    public LifecycleObserver lifecycleObserver;

    public AppOpenHolder(Application application) {
        this.application = application;
    }

    /** A failed load leaves the placement empty and ready to load again. */
    public void onLoadFailed(String message) {
        this.isLoading = false;
        this.appOpenAd = null;
        this.loadTime = 0L;
    }

    /** An app-open ad is held and was loaded less than four hours ago (older ones expire). */
    public boolean isReady() {
        return this.appOpenAd != null && android.os.SystemClock.elapsedRealtime() - this.loadTime < 4L * 3600000L;
    }

    /**
     * Shows the held ad; with none held the last callback (the "not shown" continuation
     * AdManager2 also runs when there is no placement) is told at once.
     */
    public void show(AdContext activity, AdCallback onShown, AdCallback onDismissed, AdCallback onClicked,
                     AdCallback onImpression, AdCallback onShowFailed, AdCallback onNotShown) {
        this.dismissCallback = onDismissed;
        if (this.appOpenAd == null && onNotShown != null) {
            onNotShown.deliver(kotlin.Unit.INSTANCE);
        }
    }
}
