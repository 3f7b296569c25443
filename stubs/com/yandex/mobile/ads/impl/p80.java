// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.p80 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class p80 {
    public static void c(p80 self, int value) {}
}
