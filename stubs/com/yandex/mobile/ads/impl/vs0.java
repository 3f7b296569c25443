// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.vs0 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class vs0 {
    public static void d(vs0 target) {}
    public static void e(vs0 target) {}
    public static void f(vs0 target) {}
}
