// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.xm0 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class xm0 {
    public static void c(xm0 target) {}
    public static void d(xm0 target) {}
    public static void e(xm0 target) {}
}
