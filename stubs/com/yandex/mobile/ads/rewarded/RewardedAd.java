// Stand-in for the Yandex Mobile Ads SDK class com.yandex.mobile.ads.rewarded.RewardedAd (not
// served). No instance is ever loaded; show() tells the listener the ad failed to show.
package com.yandex.mobile.ads.rewarded;

public final class RewardedAd {
    private RewardedAdEventListener listener;
    public void setAdEventListener(RewardedAdEventListener listener) { this.listener = listener; }
    public void show(android.app.Activity activity) { if (listener != null) listener.onAdFailedToShow(new com.yandex.mobile.ads.common.AdError("No ad loaded")); }
}
