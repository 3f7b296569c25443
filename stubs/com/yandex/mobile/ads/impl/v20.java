// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.v20: a media state
// source that may be set on unnamed.AdViewBuilder. No ad media plays here.
package com.yandex.mobile.ads.impl;

public class v20 extends unnamed.MediaStateProvider {
}
