// Stand-in for the Adjust SDK's com.adjust.sdk.ActivityHandler (the SDK copy bundled in unnamed/
// calls it). Attribution is a no-op here: nothing is tracked or sent.
package com.adjust.sdk;

public final class ActivityHandler implements IActivityHandler {
    public AdjustAttribution attribution;
    public ILogger logger = (message, parameters) -> { };
    public static void a(ActivityHandler handler, boolean enabled) {}
    public static void b(ActivityHandler handler) {}
    /**
     * Returns null in this stub, whereas the SDK's ActivityHandler returns the context it was set
     * up with.
     */
    public android.content.Context getContext() { return null; }
    // Attribution is never enabled here.
    public boolean isEnabledI() { return false; }
    @Override public void gotOptOutResponse() {}
    public void launchEventResponseTasksI(EventResponseData data) {}
    public void launchSessionResponseTasksI(SessionResponseData data) {}
    public void launchPurchaseVerificationResponseTasksI(PurchaseVerificationResponseData data) {}
    public void removeGlobalPartnerParameterI(String key) {}
    public void trackAdRevenueI(AdjustAdRevenue adRevenue) {}
    public void addGlobalCallbackParameterI(String key, String value) {}
    public void addGlobalPartnerParameterI(String key, String value) {}
    public void sendReftagReferrerI() {}
    public void sendPreinstallReferrerI() {}
    public void removeGlobalCallbackParametersI() {}
    public void removeGlobalPartnerParametersI() {}
    public void gdprForgetMeI() {}
    public void gotOptOutResponseI() {}
    public void foregroundTimerFiredI() {}
    public void backgroundTimerFiredI() {}
    public void foregroundTimerFired() {}
    public void backgroundTimerFired() {}
    public void sendInstallReferrer(ReferrerDetails details, String source) {}
}
