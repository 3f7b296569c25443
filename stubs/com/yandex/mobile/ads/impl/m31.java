// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.m31 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class m31 {
    public static boolean e(m31 source, java.util.List list) { return false; }
    public static boolean f(m31 source, java.util.List list) { return false; }
    public static boolean g(m31 source, java.util.List list) { return false; }
    public static boolean h(m31 source, java.util.List list) { return false; }
}
