// Stand-in for the Yandex Mobile Ads SDK internal com.yandex.mobile.ads.impl.g10: render settings
// that may be set on unnamed.AdViewBuilder. No ad view is rendered here.
package com.yandex.mobile.ads.impl;

public class g10 extends unnamed.RenderConfig {
}
