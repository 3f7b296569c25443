// Stand-in for the Adjust SDK's com.adjust.sdk.OnGoogleAdIdReadListener (the SDK copy bundled in
// unnamed/ calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public interface OnGoogleAdIdReadListener {
    void onGoogleAdIdRead(String googleAdId);
}
