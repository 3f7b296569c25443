package unnamed;

import android.app.Application;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * One banner placement on the Russian-locale path: the Yandex banner view, its config, state
 * flags and the listeners its events go to.
 */
public final class AdConfigOwner {
    public Application application;
    public AdConfig adConfigManager;
    public AdConfigType mAdConfigManager;
    public BannerAdView bannerView;
    public boolean loaded;
    public boolean loading;
    public boolean impressionTracked;
    public AdCallback onLoadedListener;
    public AdCallback onFailedListener;
    public AdCallback onClickedListener;
    public AdCallback onImpressionListener;
    private AdAnalyticsTracker tracker;

    public AdAnalyticsTracker tracker() {
        if (this.tracker == null) {
            String name = this.mAdConfigManager != null ? this.mAdConfigManager.name() : "BANNER";
            this.tracker = new AdAnalyticsTracker(name, 0, 0, 0, 0, 0, 0, 0L, 254, null);
        }
        return this.tracker;
    }
}
