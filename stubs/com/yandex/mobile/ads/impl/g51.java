// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.g51 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class g51 {
    public static void a(h7 request, a91 response, d91 listener, t51 session, g51 config) {}
    public static void c(h7 request, a91 response, d91 listener, t51 session, g51 config) {}
}
