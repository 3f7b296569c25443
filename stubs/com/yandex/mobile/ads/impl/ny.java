// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.ny (an R8 name that
// no served release has), called by the SDK copy bundled in unnamed/. It does nothing: no ad is
// loaded, shown or tracked.
package com.yandex.mobile.ads.impl;

public class ny {
    public static void c(xc.a time, wg1 data, xc listener) {}
    public static void B(xc.a time, wg1 data, xc listener) {}
    public static void v(xc.a time, String name, long start, long end, xc listener) {}
    public static void A(xc.a time, String name, long start, long end, xc listener) {}
    public static void N(xc.a time, Exception error, xc listener) {}
    public static void f0(xc.a time, Exception error, xc listener) {}
    public static void K(xc.a time, Exception error, xc listener) {}
    public static void u(xc.a time, Exception error, xc listener) {}
    public static void M(xc.a time, Object reason, long value, xc listener) {}
}
