// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.uv0 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class uv0 {
    public static class a {
        public static void a(a self, uv0 source, cr0 info, jv0 data, java.io.IOException error, boolean cancelled) {}
        public static void b(a self, uv0 source, jv0 data) {}
    }
}
