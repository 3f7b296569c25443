// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.lz1 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class lz1 {
    public static void b(lz1 self, android.graphics.RectF rect, android.widget.ImageView view) {}
}
