// Stand-in for the ad manager library's AdConfig (a private library, not on Maven): the placement
// settings the app's ad wiring reads, filled from its constructor and remote config; it loads no ad.
package com.hm.admanagerx;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RemoteConfig;

/**
 * One ad placement's settings in the ad manager: which ad unit and format, whether and how often
 * the ad shows, and the layouts and colours of its native view. The built-in values are the
 * defaults; fetchAdConfigFromRemote lays the placement's remote-config JSON over them.
 */
public class AdConfig implements Cloneable {
    public final String placementName;
    public String adType;
    /** Empty until configured; an empty id means the placement has no ad unit and shows nothing. */
    public String adId = "";
    public boolean isAdShow = true;
    public boolean isAdLoadAgain = true;
    public boolean isAppOpenAdAppLevel;
    /** Full-screen ads: show the loading screen while the ad loads. */
    public boolean showLoadingBeforeAd = true;
    /** How long the loading screen stays before a full-screen ad (callers keep at least 500 ms). */
    public long beforeAdLoadingTimeInMs = 500L;
    /** Native/banner: where on the screen the ad goes ("top" or "bottom"). */
    public String adPlacement = "";
    /** Full-screen ads: show every Nth trigger (0 = every time) and at most this many per session. */
    public long fullScreenAdLoadOnCount;
    public long fullScreenAdSessionCount;
    public long fullScreenAdCount;
    public int fullScreenAdLoadingLayout;
    /** Banner/native refresh. */
    public long refreshInSeconds;
    public long minRefreshIntervalMs;
    /** Native and banner views. */
    public String nativeAdType = "";
    public String bannerAdSize;
    /** Banner: its own ad unit (blank: the placement's adId) and its loading layout. */
    public String bannerAdId = "";
    public int bannerAdLoadingLayout;
    public int nativeLayoutOverride;
    public int bannerLayoutOverride;
    public int yandexNativeLayout;
    public int yandexNativeAdLoadingLayout;
    public boolean showCardBorder;
    public String ctaColor = "";
    public String bgColor = "";
    public String bgColorNight = "";

    public AdConfig(String placementName, String adType) {
        this.placementName = placementName;
        this.adType = adType;
    }

    /**
     * These settings with the placement's remote-config JSON (under key) laid over them. Without a
     * remote value, or with one that is not valid JSON, the settings stay as they are.
     */
    public AdConfig fetchAdConfigFromRemote(String key) {
        String json = RemoteConfig.getInstance().getString(key);
        if (json == null || json.trim().isEmpty()) {
            return this;
        }
        try {
            JSONObject o = new JSONObject(json);
            AdConfig c = (AdConfig) clone();
            c.adType = o.optString("adType", adType);
            c.adId = o.optString("adId", adId);
            c.isAdShow = o.optBoolean("isAdShow", isAdShow);
            c.isAdLoadAgain = o.optBoolean("isAdLoadAgain", isAdLoadAgain);
            c.isAppOpenAdAppLevel = o.optBoolean("isAppOpenAdAppLevel", isAppOpenAdAppLevel);
            c.showLoadingBeforeAd = o.optBoolean("showLoadingBeforeAd", showLoadingBeforeAd);
            c.beforeAdLoadingTimeInMs = o.optLong("beforeAdLoadingTimeInMs", beforeAdLoadingTimeInMs);
            c.adPlacement = o.optString("adPlacement", adPlacement);
            c.fullScreenAdLoadOnCount = o.optLong("fullScreenAdLoadOnCount", fullScreenAdLoadOnCount);
            c.fullScreenAdSessionCount = o.optLong("fullScreenAdSessionCount", fullScreenAdSessionCount);
            c.fullScreenAdCount = o.optLong("fullScreenAdCount", fullScreenAdCount);
            c.refreshInSeconds = o.optLong("refreshInSeconds", refreshInSeconds);
            c.minRefreshIntervalMs = o.optLong("minRefreshIntervalMs", minRefreshIntervalMs);
            c.nativeAdType = o.optString("nativeAdType", nativeAdType);
            c.bannerAdSize = o.has("bannerAdSize") ? o.optString("bannerAdSize") : bannerAdSize;
            c.showCardBorder = o.optBoolean("showCardBorder", showCardBorder);
            c.ctaColor = o.optString("ctaColor", ctaColor);
            c.bgColor = o.optString("bgColor", bgColor);
            c.bgColorNight = o.optString("bgColorNight", bgColorNight);
            return c;
        } catch (JSONException | CloneNotSupportedException e) {
            return this;
        }
    }

    /** These settings with another ad unit id (the Kotlin data class's copy(adId = ...)). */
    public AdConfig copy(String adId) {
        try {
            AdConfig c = (AdConfig) clone();
            c.adId = adId;
            return c;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdId() {
        return adId;
    }

    public boolean isAdShow() {
        return isAdShow;
    }

    public boolean isAdLoadAgain() {
        return isAdLoadAgain;
    }

    public void setAdLoadAgain(boolean adLoadAgain) {
        this.isAdLoadAgain = adLoadAgain;
    }

    public boolean isShowLoadingBeforeAd() {
        return showLoadingBeforeAd;
    }

    public long getBeforeAdLoadingTimeInMs() {
        return beforeAdLoadingTimeInMs;
    }

    public void setShowLoadingBeforeAd(boolean show) {
        this.showLoadingBeforeAd = show;
    }

    public String getAdPlacement() {
        return adPlacement;
    }

    public boolean isAppOpenAdAppLevel() {
        return isAppOpenAdAppLevel;
    }

    public long getFullScreenAdLoadOnCount() {
        return fullScreenAdLoadOnCount;
    }

    public long getFullScreenAdSessionCount() {
        return fullScreenAdSessionCount;
    }

    public long getFullScreenAdCount() {
        return fullScreenAdCount;
    }

    public int getFullScreenAdLoadingLayout() {
        return fullScreenAdLoadingLayout;
    }

    public void setFullScreenAdLoadingLayout(int layout) {
        this.fullScreenAdLoadingLayout = layout;
    }

    public long getRefreshInSeconds() {
        return refreshInSeconds;
    }

    public long getMinRefreshIntervalMs() {
        return minRefreshIntervalMs;
    }

    public String getNativeAdType() {
        return nativeAdType;
    }

    public String getBannerAdSize() {
        return bannerAdSize;
    }

    public int getNativeLayoutOverride() {
        return nativeLayoutOverride;
    }

    public int getBannerLayoutOverride() {
        return bannerLayoutOverride;
    }

    public void setYandexNativeLayout(int layout) {
        this.yandexNativeLayout = layout;
    }

    public void setYandexNativeAdLoadingLayout(int layout) {
        this.yandexNativeAdLoadingLayout = layout;
    }

    public boolean getShowCardBorder() {
        return showCardBorder;
    }

    public String getCtaColor() {
        return ctaColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgColorNight() {
        return bgColorNight;
    }
}
