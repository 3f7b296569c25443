// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.f50 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class f50 {
    public static class a {
    }
    public interface b {
        f50 a(xm config);
    }
}
