package unnamed;

import java.util.List;

/**
 * What AdBillingListener reports to a paywall screen. The four loads answer the queries made
 * after a successful setup, in the order QueryResultCallback tags them: in-app product details,
 * subscription product details, owned in-app purchases, owned subscriptions.
 */
public interface BillingListener {
    void onInAppProductsLoaded(List<PremiumOffer> products);

    void onSubsProductsLoaded(List<PremiumOffer> products);

    void onInAppPurchasesLoaded(List<PurchaseData> purchases);

    void onSubsPurchasesLoaded(List<PurchaseData> purchases);

    /** New purchases from a purchase flow (response code 0). */
    void onPurchases(List<PurchaseData> purchases);

    /** The user left the purchase flow (response code 1). */
    void onCancelled();

    /** Billing is not available on this device (response code 3). */
    void onUnavailable();

    /** The item is already owned (response code 7). */
    void onAlreadyOwned();
}
