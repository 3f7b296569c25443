// Stand-in for the Google Mobile Ads SDK's initialisation listener: told once the SDK (here the
// stand-in in dramerex.p81, which starts no adapter) has initialised.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface OnAdapterInitializationCompleteListener {
    void onAdapterInitializationComplete(InitializationStatus status);
}
