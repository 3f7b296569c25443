// Stand-in for the Yandex Mobile Ads SDK interface com.yandex.mobile.ads.common.ImpressionData
// (not served). No ad is shown, so nothing makes one.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
