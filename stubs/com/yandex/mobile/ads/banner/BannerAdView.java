// Stand-in for the Yandex Mobile Ads SDK class com.yandex.mobile.ads.banner.BannerAdView (not
// served): an empty view that loads no banner.
package com.yandex.mobile.ads.banner;

public final class BannerAdView extends android.widget.FrameLayout {
    public BannerAdView(android.content.Context context) { super(context); }
    public void destroy() { removeAllViews(); }
}
