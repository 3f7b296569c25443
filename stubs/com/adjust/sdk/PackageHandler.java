// Stand-in for the Adjust SDK's com.adjust.sdk.PackageHandler (the SDK copy bundled in unnamed/
// calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class PackageHandler {
    public ILogger logger = (message, parameters) -> { };
    public final java.util.concurrent.atomic.AtomicBoolean isSending = new java.util.concurrent.atomic.AtomicBoolean();
    public void initI() {}
    public void sendFirstI() {}
    public void sendFirstPackage() {}
    public void flushI() {}
    public void sendNextI(Long continueIn) {}
}
