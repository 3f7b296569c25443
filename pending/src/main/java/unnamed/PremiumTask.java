package unnamed;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;

/**
 * The premium screen's follow-ups to an owned purchase (kind 1): success toast, premium on,
 * and the screen closes shortly after (kind 2).
 */
public final class PremiumTask implements Runnable {
    public final PremiumActivity activity;
    public final byte kind;

    public PremiumTask(PremiumActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        PremiumActivity activity = this.activity;
        switch (this.kind) {
            case 1: {
                FirebaseUtilKt.logFirebase(activity, "a_premium_purchase_success", "Event is triggered when purchase is successful.");
                ToastType toastType = ToastType.PURCHASED_SUCCESSFULLY;
                ViewUtils.runOnMainThread(activity, new ShareErrorEvent((byte) 1, toastType, StringHelper.startsWith(toastType.name(), "EDIT_", false)));
                AdHelper.setPremium(activity, true);
                AppUtils.postDelayedOnMain(new PremiumTask(activity, (byte) 2), 500L);
                return;
            }
            default:
                if (!activity.isFinishing()) {
                    activity.finish();
                }
        }
    }
}
