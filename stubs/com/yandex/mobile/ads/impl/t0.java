// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.t0 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class t0 {
    public static void c(t0 listener, android.view.View view) {}
    public static void d(t0 listener, android.view.View view) {}
}
