// Stand-in for the Yandex Mobile Ads SDK entry point com.yandex.mobile.ads.common.MobileAds (not
// served). Initialising loads no SDK: the listener is told at once that it is done, so the app
// goes on with no ads.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    private MobileAds() {}
    public static void initialize(android.content.Context context, InitializationListener listener) { if (listener != null) listener.onInitializationCompleted(); }
}
