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
}
