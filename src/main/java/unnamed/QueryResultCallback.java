package unnamed;

import java.util.List;

/**
 * Receives one of the four queries AdBillingListener makes after setup and hands an OK answer
 * to its BillingListener. The tag says which: 0 in-app details, 1 subscription details, 2 owned
 * in-app purchases, 3 owned subscriptions.
 */
public final class QueryResultCallback {
    public final AdBillingListener owner;
    public final byte tag;

    public QueryResultCallback(AdBillingListener owner, byte tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    public void onResult(ResponseInfo result, List list) {
        BillingListener listener = (BillingListener) this.owner.cache;
        if (listener == null || result.responseCode != 0) {
            return;
        }
        switch (this.tag) {
            case 0:
                listener.onInAppProductsLoaded(list);
                return;
            case 1:
                listener.onSubsProductsLoaded(list);
                return;
            case 2:
                listener.onInAppPurchasesLoaded(list);
                return;
            default:
                listener.onSubsPurchasesLoaded(list);
        }
    }
}
