// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.fh (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class fh {
    public static class a {
        public static void j(a self, rb0 data, cy info) {}
        public static void c(a self, boolean flag) {}
    }
}
