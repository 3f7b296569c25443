// Stand-in for the Adjust SDK's com.adjust.sdk.AttributionHandler (the SDK copy bundled in
// unnamed/ calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class AttributionHandler {
    public java.lang.ref.WeakReference activityHandlerWeakRef = new java.lang.ref.WeakReference<>(null);
    public void checkSdkClickResponseI(IActivityHandler handler, SdkClickResponseData data) {}
    public void checkAttributionResponseI(IActivityHandler handler, AttributionResponseData data) {}
}
