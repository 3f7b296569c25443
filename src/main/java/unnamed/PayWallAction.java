package unnamed;

import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

/**
 * The subscription paywall's answers for the permission redirect (as PremiumOfferAction gives
 * the offer screen's): mode 0 tells whether a purchase is in progress, any other mode closes the
 * paywall.
 */
public final class PayWallAction implements ResultProvider2 {
    public final PayWallActivity activity;
    public final byte mode;

    public PayWallAction(PayWallActivity activity, byte mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.buyPending;
            default:
                this.activity.finish();
                return kotlin.Unit.INSTANCE;
        }
    }
}
