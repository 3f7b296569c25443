// Stand-in for the Yandex Mobile Ads SDK interface com.yandex.mobile.ads.nativeads.NativeAd (not
// served). No instance is ever loaded.
package com.yandex.mobile.ads.nativeads;

public interface NativeAd {
    void setNativeAdEventListener(NativeAdEventListener listener);
}
