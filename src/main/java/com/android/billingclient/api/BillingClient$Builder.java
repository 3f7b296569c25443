// Stand-in for Play Billing's BillingClient.Builder, which the code imports by its binary name
// (the real constructor is package-private in every served release). It builds the app's
// BillingClientWrapper, which answers as a device without the Play Store would.
package com.android.billingclient.api;

import android.content.Context;

import unnamed.BillingClientWrapper;

public final class BillingClient$Builder {
    public final Context context;
    /** Pending-purchases options. */
    public Object a;
    /** The purchases-updated listener. */
    public Object c;

    public BillingClient$Builder(Context context) {
        this.context = context;
    }

    public BillingClientWrapper a() {
        if (this.context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (this.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new BillingClientWrapper(this.context, this.c);
    }
}
