// Stand-in for the Yandex Mobile Ads SDK interface
// com.yandex.mobile.ads.common.InitializationListener (not served).
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
