/*
 * Runnable for the premium offer screen, with two actions chosen by kind. Kind 0 completes a
 * successful purchase once: it shows a success toast, marks the user as premium, sets the
 * repository's documents flow to true, and schedules a kind 1 copy 500 ms later. Any other kind
 * just finishes the activity.
 */
package unnamed;

import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;

public final class PremiumOfferRunnable implements Runnable {

    public final byte kind;
    public final PremiumOfferActivity activity;

    public PremiumOfferRunnable(PremiumOfferActivity premiumOfferActivity, byte kind) {
        this.kind = kind;
        this.activity = premiumOfferActivity;
    }

    @Override
    public final void run() {
        PremiumOfferActivity premiumOfferActivity = this.activity;
        switch (this.kind) {
            case 0:
                // purchasePending blocks repeats: the first run sets it, so later runs on the same
                // activity do nothing. An activity that is already finishing is skipped as well.
                if (!premiumOfferActivity.purchasePending && !premiumOfferActivity.isFinishing()) {
                    premiumOfferActivity.purchasePending = true;
                    ToastType purchasedSuccessfully = ToastType.PURCHASED_SUCCESSFULLY;
                    // Edit toasts are recognized by the "EDIT_" name prefix, which
                    // PURCHASED_SUCCESSFULLY does not have, so this is false here.
                    boolean isEditToast = StringHelper.startsWith(purchasedSuccessfully.name(), "EDIT_", false);
                    ViewUtils.runOnMainThread(premiumOfferActivity, new ShareErrorEvent((byte) 1, purchasedSuccessfully, isEditToast));
                    AdHelper.setPremium(premiumOfferActivity, true);
                    ((StateHolder) premiumOfferActivity.lazyState.getValue()).repository.documentsFlow.setValue(Boolean.TRUE);
                    // Closes the screen shortly after the success toast
                    AppUtils.postDelayedOnMain(new PremiumOfferRunnable(premiumOfferActivity, (byte) 1), 500L);
                }
                break;
            default:
                int i = PremiumOfferActivity.DEFAULT_TAG;
                premiumOfferActivity.finish();
                break;
        }
    }
}
