// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.nw0 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class nw0 {
    public static void b(nw0 self, og2 data, jg2 info) {}
}
