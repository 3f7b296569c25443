// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.re2 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class re2 {
    public static class a {
        public static void b(a self, rb0 data, cy info) {}
    }
}
