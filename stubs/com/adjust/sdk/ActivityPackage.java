// Stand-in for the Adjust SDK's com.adjust.sdk.ActivityPackage (the SDK copy bundled in unnamed/
// calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class ActivityPackage {
    private OnPurchaseVerificationFinishedListener purchaseVerificationCallback;
    public OnPurchaseVerificationFinishedListener getPurchaseVerificationCallback() { return purchaseVerificationCallback; }
}
