// Stand-in for the Adjust SDK's com.adjust.sdk.SdkClickHandler (the SDK copy bundled in unnamed/
// calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class SdkClickHandler {
    public void sendNextSdkClickI() {}
    public void sendNextSdkClick() {}
    public void sendSdkClickI(ActivityPackage activityPackage) {}
}
