// Stand-in for the Google Mobile Ads SDK's banner size: the anchored adaptive size for a width in
// dp. The SDK would pick the height for the device; no banner loads here, so it stays 0 (auto).
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 0);
    }
}
