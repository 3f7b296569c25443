// Stand-in for the Google Mobile Ads next-gen SDK's
// com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd (not served); no
// native ad ever exists here.
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

public interface InternalNativeAd {
}
