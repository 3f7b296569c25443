// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.c82 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class c82 {
    public static f50 a(f50.a factory, xm config) { return new f50(); }
}
