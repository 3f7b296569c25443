// Stand-in for Play Billing's com.android.billingclient.api.ProxyBillingActivityV2 (the real one
// keeps these receivers in R8-named private fields): the proxy activity that relays billing
// dialogs' results. No Play Store is present, so nothing starts it here; h and l hold the
// receivers for the alternative-billing and billing-program dialogs.
package com.android.billingclient.api;

public class ProxyBillingActivityV2 extends android.app.Activity {
    public android.os.ResultReceiver h;
    public android.os.ResultReceiver l;
}
