// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.h30 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class h30 {
    public static void b(h30 self, qp1 item, int index) {}
}
