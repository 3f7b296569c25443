// Stand-in for the billing library's purchases-updated listener (unnamed.ReactorTask kind 12).
package unnamed;

public interface PurchaseListener {
    void onPurchasesUpdated(ResponseInfo result, java.util.List purchases);
}
