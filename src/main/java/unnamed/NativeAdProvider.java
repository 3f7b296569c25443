/*
 * Source of an InternalNativeAd from the Google Mobile Ads SDK.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public interface NativeAdProvider {
   InternalNativeAd getNativeAd();
}
