// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.qp1 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class qp1 {
    public interface b {
        void a(qp1 item, int index);
    }
}
