// Stand-in for the Yandex Mobile Ads mediation internal com.monetization.ads.mediation.banner.d
// (an R8 name no served release has), reached through DispatchTask's run() kind 16. It does
// nothing: no mediated banner is loaded or shown.
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d {
    public static void b(d self, View view, a listener) {}

    public static class a {
    }
}
