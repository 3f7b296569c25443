package unnamed;

import android.app.Application;
import android.app.Dialog;

import com.hm.admanagerx.AdConfig;
import com.yandex.mobile.ads.appopenad.AppOpenAd;

/**
 * One app-open placement on the Russian-locale path: its Yandex ad, config, unit id and load
 * callback, and whether it is showing. The Yandex SDK stand-in loads no ad.
 */
public final class SplashHolder {
    public Application application;
    public AdConfig adConfig;
    public AdConfigType adConfigType;
    public String adUnitId;
    public Object loadCallback;
    public AppOpenAd appOpenAd;
    public Object pendingAd;
    public Dialog dialog;
    public boolean showing;

    /** Requests a new app-open ad; none can arrive, so the placement stays empty. */
    public void loadAd(AdConfigType configType, String adUnitId, Object loadCallback, Object extra) {
        this.adConfigType = configType;
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
        this.appOpenAd = null;
        this.pendingAd = null;
    }

    /**
     * Shows the held ad (AdManager2.showAd, Russian-locale app-open); with none held the last
     * callback (the "not shown" continuation) is told at once, as AppOpenHolder.show does.
     */
    public void show(AdContext activity, AdCallback onShown, AdCallback onDismissed, AdCallback onClicked,
                     AdCallback onImpression, AdCallback onShowFailed, AdCallback onNotShown) {
        if (this.appOpenAd == null && onNotShown != null) {
            onNotShown.deliver(kotlin.Unit.INSTANCE);
        }
    }
}
