package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;

/**
 * The premium offer's taps: 0 the close button closes, 1 the start button and 2 a tap anywhere
 * on the screen start the purchase flow.
 */
public final class PremiumOfferClickListener implements View.OnClickListener {
    public final PremiumOfferActivity activity;
    public final byte action;

    public PremiumOfferClickListener(PremiumOfferActivity activity, byte action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                this.activity.launchPurchaseFlow();
        }
    }
}
