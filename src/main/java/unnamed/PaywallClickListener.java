package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

/**
 * The home paywall's taps: 0 anywhere on the screen buys with source "screen", 1 the close
 * button closes, 2 the subscribe button buys with source "button".
 */
public final class PaywallClickListener implements View.OnClickListener {
    public final HomePaywallActivity activity;
    public final byte action;

    public PaywallClickListener(HomePaywallActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        HomePaywallActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.startPurchase("screen");
                return;
            case 1:
                activity.logEvent("fo2_paywall_x_press");
                // Set before the back dispatch, so the close is reported as "x".
                activity.closeReason = "x";
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                activity.startPurchase("button");
        }
    }
}
