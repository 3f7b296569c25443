// Stand-in for the Adjust SDK's com.adjust.sdk.InstallReferrer (the SDK copy bundled in unnamed/
// calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class InstallReferrer {
    public InstallReferrerReadListener referrerCallback;
    public void startConnection() {}
    public void invokeI(Object proxy, java.lang.reflect.Method method, Object[] args) {}
}
