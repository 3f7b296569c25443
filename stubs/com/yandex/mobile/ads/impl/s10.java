// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.s10 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class s10 {
    /** The stand-in loads no images, so no separate SVG loader is put beside it. */
    public Boolean hasSvgSupport() {
        return Boolean.TRUE;
    }
}
