package unnamed;

import android.os.Handler;
import android.os.Looper;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;

/**
 * The premium screen's follow-ups to an owned purchase (kind 1): success toast, premium on,
 * and the screen closes shortly after (kind 2). Kind 0 starts the endless scroll of the
 * features list, whose every step is kind 3.
 */
public final class PremiumTask implements Runnable {
    public final PremiumActivity activity;
    public final byte kind;
    public final SubscriptionBinding binding;

    public PremiumTask(PremiumActivity activity, byte kind) {
        this(activity, null, kind);
    }

    public PremiumTask(PremiumActivity activity, SubscriptionBinding binding, byte kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        PremiumActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // startScrollAnimation re-posts scrollRunnable on handler, so the list keeps
                // scrolling until onDestroy removes it.
                activity.handler = new Handler(Looper.getMainLooper());
                activity.scrollRunnable = new PremiumTask(activity, binding, (byte) 3);
                activity.startScrollAnimation(binding);
                return;
            case 3:
                activity.startScrollAnimation(binding);
                return;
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
