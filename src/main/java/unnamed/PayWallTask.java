/*
 * Runs one of four paywall actions on the activity, chosen by the action byte. Action 0 closes the
 * paywall on timeout if no price has loaded, 1 refreshes the price labels and 2 goes back. Any
 * other value handles a successful purchase, which schedules a new task with action 2 so the
 * paywall then goes back.
 */
package unnamed;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

import java.util.Set;

public final class PayWallTask implements Runnable {
    public final byte action;
    public final PayWallActivity activity;

    public PayWallTask(PayWallActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = this.action;
        PayWallActivity activity = this.activity;
        switch (b) {
            case 0:
                // Closes only when the price text is still empty and the activity is not already
                // finishing; otherwise the task does nothing.
                if (activity.priceText.length() == 0 && !activity.isFinishing()) {
                    activity.logAnalyticsEvent("fo2_paywall_auto_close");
                    // The reason is set before handleCloseRequest runs.
                    activity.closeReason = "timeout";
                    activity.handleCloseRequest();
                    return;
                }
                return;
            case 1:
                Set set = PayWallActivity.PLAN_PERIODS;
                activity.updatePriceLabels();
                return;
            case 2:
                Set set2 = PayWallActivity.PLAN_PERIODS;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Set set3 = PayWallActivity.PLAN_PERIODS;
                FirebaseUtilKt.logFirebase(activity, "a_premium_purchase_success", "Event is triggered when purchase is successful.");
                ToastType toastType = ToastType.PURCHASED_SUCCESSFULLY;
                // This is false, because PURCHASED_SUCCESSFULLY does not start with EDIT_; the
                // flag is passed into the toast event.
                boolean startsWithEdit = StringHelper.startsWith(toastType.name(), "EDIT_", false);
                ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, toastType, startsWithEdit));
                // Premium is recorded both through AdHelper and by pushing TRUE into the
                // repository's documentsFlow.
                AdHelper.setPremium(activity, true);
                ((StateHolder) activity.premiumChecker.getValue()).repository.documentsFlow.setValue(Boolean.TRUE);
                activity.closeReason = "purchased";
                // Leave the paywall shortly after a successful purchase
                AppUtils.postDelayedOnMain(new PayWallTask(activity, (byte) 2), 500L);
                return;
        }
    }
}
