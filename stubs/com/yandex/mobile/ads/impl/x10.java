// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.x10: an image loader
// that may be set on unnamed.AdViewBuilder. No ad is shown here, so it loads no image.
package com.yandex.mobile.ads.impl;

public class x10 extends unnamed.AdLoader2 {
}
