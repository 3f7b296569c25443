// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.il0 (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class il0 {
    public static void a(java.util.HashSet set, en0 target) {}
    public static void b(java.util.HashSet set, en0 target) {}
    public static void d(java.util.HashSet set, en0 target) {}
    public static void e(java.util.HashSet set, en0 target) {}
    public static void f(java.util.HashSet set, en0 target) {}
    public static void g(java.util.HashSet set, en0 target) {}
    public static void h(java.util.HashSet set, en0 target) {}
    public static void i(java.util.HashSet set, en0 target) {}
    public static void j(java.util.HashSet set, en0 target) {}
    public static void k(java.util.HashSet set, en0 target, tb2 data) {}
}
