package unnamed;

import java.util.List;

/**
 * The splash's billing listener: the two owned-purchase answers go to PurchaseManager, which
 * keeps or clears the stored premium state from them; a purchase flow is never started on the
 * splash, and product details are not needed there.
 */
public final class SplashBillingListener implements BillingListener {
    public final PurchaseManager manager;

    public SplashBillingListener(PurchaseManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInAppProductsLoaded(List<PremiumOffer> products) {
    }

    @Override
    public void onSubsProductsLoaded(List<PremiumOffer> products) {
    }

    @Override
    public void onInAppPurchasesLoaded(List<PurchaseData> purchases) {
        manager.onQueryResult(purchases);
    }

    @Override
    public void onSubsPurchasesLoaded(List<PurchaseData> purchases) {
        manager.onQueryResult(purchases);
    }

    @Override
    public void onPurchases(List<PurchaseData> purchases) {
        manager.processPurchases(purchases);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onUnavailable() {
    }

    @Override
    public void onAlreadyOwned() {
    }
}
