// Stand-in for the Adjust SDK's com.adjust.sdk.PurchaseVerificationHandler (the SDK copy bundled
// in unnamed/ calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class PurchaseVerificationHandler {
    public void sendNextPurchaseVerificationPackageI() {}
    public void sendNextPurchaseVerificationPackage() {}
    public void sendPurchaseVerificationPackageI(ActivityPackage activityPackage) {}
}
