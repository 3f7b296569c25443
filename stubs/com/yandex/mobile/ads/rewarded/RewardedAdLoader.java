// Stand-in for the Yandex Mobile Ads SDK class com.yandex.mobile.ads.rewarded.RewardedAdLoader
// (not served). Loading finds no ad: the listener is told the request failed.
package com.yandex.mobile.ads.rewarded;

public final class RewardedAdLoader {
    private RewardedAdLoadListener listener;
    public RewardedAdLoader(android.content.Context context) {}
    public void setAdLoadListener(RewardedAdLoadListener listener) { this.listener = listener; }
    public void loadAd(Object adRequestConfiguration) { if (listener != null) listener.onAdFailedToLoad(new com.yandex.mobile.ads.common.AdRequestError(4, "No ads: the ad SDK is not present")); }
    public void cancelLoading() {}
}
