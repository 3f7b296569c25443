// Stand-in for the Adjust SDK's com.adjust.sdk.ResponseData (the SDK copy bundled in unnamed/
// calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public class ResponseData {
    public TrackingState trackingState;
    public Long continueIn;
    public ActivityPackage activityPackage;
}
