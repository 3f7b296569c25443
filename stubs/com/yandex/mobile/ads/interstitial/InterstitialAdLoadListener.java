// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener (not served).
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd interstitialAd);
    void onAdFailedToLoad(com.yandex.mobile.ads.common.AdRequestError adRequestError);
}
