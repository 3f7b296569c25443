// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.b00 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class b00 {
    public static java.util.List h(b00 owner, c intent, boolean connected, int index, u42 list, int[] values) { return java.util.Collections.emptyList(); }
    public static class c {
    }
    public static class g {
        public interface a {
            java.util.List a(int index, u42 list, int[] values);
        }
    }
}
