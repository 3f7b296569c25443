package unnamed;

import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;

public final class PremiumOfferAction implements ResultProvider2 {
    /**
     * Chooses the branch in invoke.
     */
    public final byte mode;
    public final PremiumOfferActivity activity;

    public PremiumOfferAction(PremiumOfferActivity owner, byte mode) {
        this.mode = mode;
        this.activity = owner;
    }

    /**
     * The owning activity is read anew on each call, so mode 0 returns the purchasePending value
     * it holds at that moment.
     */
    @Override
    public final Object invoke() {
        byte currentMode = mode;
        PremiumOfferActivity owner = activity;
        // Mode 0 returns the pending purchase. Any other mode finishes the activity and returns
        // Unit.INSTANCE.
        switch (currentMode) {
            case 0:
                return owner.purchasePending;
            default: {
                int offerType = PremiumOfferActivity.DEFAULT_TAG;
                owner.finish();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
