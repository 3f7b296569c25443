// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.el1 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class el1 {
    public static class a {
        public static bl1 b(m70 source, kh1 params) { return new bl1(); }
    }
}
