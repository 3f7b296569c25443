// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.j80 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public interface j80 {
    long a(long value);
}
