// Stand-in for the Yandex Mobile Ads SDK class com.yandex.mobile.ads.appopenad.AppOpenAd (not
// served). No instance is ever loaded; show() tells the listener the ad failed to show.
package com.yandex.mobile.ads.appopenad;

public final class AppOpenAd {
    private AppOpenAdEventListener listener;
    public void setAdEventListener(AppOpenAdEventListener listener) { this.listener = listener; }
    public void show(android.app.Activity activity) { if (listener != null) listener.onAdFailedToShow(new com.yandex.mobile.ads.common.AdError("No ad loaded")); }
}
