// Stand-in for the Google Mobile Ads SDK's initialisation status; no adapter runs here, so it
// reports nothing.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface InitializationStatus {
}
