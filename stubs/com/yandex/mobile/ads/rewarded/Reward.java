// Stand-in for the Yandex Mobile Ads SDK interface com.yandex.mobile.ads.rewarded.Reward (not
// served).
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();
    String getType();
}
