package unnamed;

import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

import kotlin.jvm.internal.Ref;

/**
 * Kind 3: the home paywall's product details arrived (posted to the main thread): the offer is
 * kept for the purchase and the button says whether a free trial comes first.
 */
public final class PurchaseRunnable implements Runnable {
    public final HomePaywallActivity host;
    public final PremiumOffer product;
    public final Ref.IntRef trialDays;
    public final ProductPrice recurringPhase;
    public final byte kind;

    public PurchaseRunnable(HomePaywallActivity host, PremiumOffer product, Ref.IntRef trialDays, ProductPrice recurringPhase, byte kind) {
        this.host = host;
        this.product = product;
        this.trialDays = trialDays;
        this.recurringPhase = recurringPhase;
        this.kind = kind;
    }

    @Override
    public void run() {
        HomePaywallActivity activity = this.host;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.productDetails = this.product;
        activity.offerLoaded = true;
        ((ViewBindingSubtypeC) activity.getBinding()).btnSubNow.setText(activity.getCtaText(this.trialDays.element > 0));
    }
}
