// Stand-in for the Yandex Mobile Ads SDK class com.yandex.mobile.ads.interstitial.InterstitialAd
// (not served). No instance is ever loaded; show() tells the listener the ad failed to show.
package com.yandex.mobile.ads.interstitial;

public final class InterstitialAd {
    private InterstitialAdEventListener listener;
    public void setAdEventListener(InterstitialAdEventListener listener) { this.listener = listener; }
    public void show(android.app.Activity activity) { if (listener != null) listener.onAdFailedToShow(new com.yandex.mobile.ads.common.AdError("No ad loaded")); }
}
