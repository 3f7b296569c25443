/*
 * Switches on the action byte to run a purchase, close or timeout job against the home paywall;
 * the purchase job schedules the close job itself.
 */
package unnamed;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

/**
 * The home paywall's deferred jobs: 0 handles a successful purchase (toast, premium on, close
 * shortly after), 1 closes the paywall, 2 is the 10-second auto-close.
 */
public final class PaywallRunnable implements Runnable {
    public final HomePaywallActivity activity;
    public final byte action;

    public PaywallRunnable(HomePaywallActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        HomePaywallActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                FirebaseUtilKt.logFirebase(activity, "a_premium_purchase_success", "Event is triggered when purchase is successful.");
                ToastType toastType = ToastType.PURCHASED_SUCCESSFULLY;
                // Shows the toast on the main thread; the last flag tells whether the toast type's
                // name starts with EDIT_, which is false for PURCHASED_SUCCESSFULLY.
                ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, toastType, StringHelper.startsWith(toastType.name(), "EDIT_", false)));
                AdHelper.setPremium(activity, true);
                // Set before the delayed close job, so the reason is already in place when the
                // paywall closes.
                activity.closeReason = "purchased";
                AppUtils.postDelayedOnMain(new PaywallRunnable(activity, (byte) 1), 500L);
                return;
            }
            case 1:
                // Checking isFinishing skips a second close when the paywall is already going
                // away, e.g. it was closed during the 500 ms delay.
                if (!activity.isFinishing()) {
                    activity.closePaywall();
                }
                return;
            default:
                if (!activity.isFinishing()) {
                    activity.closeReason = "timeout";
                    activity.closePaywall();
                }
        }
    }
}
