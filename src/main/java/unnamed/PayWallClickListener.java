/*
 * Click handler whose action byte picks what a tap does on the paywall activity: close it, or
 * start a purchase tagged with a source label.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

import java.util.Set;

/**
 * Handles buy button and close button click.
 */
public final class PayWallClickListener implements View.OnClickListener {
    public final byte action;
    public final PayWallActivity activity;

    public PayWallClickListener(final PayWallActivity activity, final byte b) {
        this.action = b;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Action 0 logs the close event, records "x" as the close reason and goes back through the
        // back dispatcher; action 1 buys with source "button"; action 2 and any other value buy
        // with "screen".
        switch (this.action) {
            case 0:
                final Set periods = PayWallActivity.PLAN_PERIODS;
                this.activity.logAnalyticsEvent("fo2_paywall_x_press");
                this.activity.closeReason = "x";
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                final Set periods2 = PayWallActivity.PLAN_PERIODS;
                this.activity.onBuyNowClicked("button");
                break;
            case 2:
                final Set periods3 = PayWallActivity.PLAN_PERIODS;
                this.activity.onBuyNowClicked("screen");
                break;
            default:
                final Set periods4 = PayWallActivity.PLAN_PERIODS;
                this.activity.onBuyNowClicked("screen");
                break;
        }
    }
}
