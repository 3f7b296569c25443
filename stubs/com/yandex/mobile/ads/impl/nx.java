// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.nx (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class nx {
    public static void c(android.content.DialogInterface dialog, int which) { dialog.dismiss(); }
    public static void d(android.content.DialogInterface dialog, int which) { dialog.dismiss(); }
}
