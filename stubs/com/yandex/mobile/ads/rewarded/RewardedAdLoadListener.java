// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.rewarded.RewardedAdLoadListener (not served).
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdLoadListener {
    void onAdLoaded(RewardedAd rewardedAd);
    void onAdFailedToLoad(com.yandex.mobile.ads.common.AdRequestError adRequestError);
}
