package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Play Billing client (com.android.billingclient's BillingClient, not usable
 * without the Play Store). There is no store here, so setup answers BILLING_UNAVAILABLE (3),
 * nothing is owned and no purchase flow can run. Only a test may install owned purchases, with
 * setTestPurchases: then setup answers OK, product queries find none and both purchase
 * queries return those purchases.
 */
public final class BillingClientWrapper {
    private static List<PurchaseData> testPurchases;

    public final Context context;
    /** Holds the purchases-updated listener in its listener field. */
    public final SplashScreenController listenerHolder;
    private boolean ready;

    public BillingClientWrapper(Context context, Object purchasesListener) {
        this.context = context;
        this.listenerHolder = new SplashScreenController(context, null, null);
        this.listenerHolder.listener = purchasesListener;
    }

    /** For tests only: the purchases the next connections report as owned (null for none). */
    public static void setTestPurchases(List<PurchaseData> purchases) {
        testPurchases = purchases;
    }

    public boolean isReady() {
        return this.ready;
    }

    public void startConnection(StateListener listener) {
        this.ready = testPurchases != null;
        listener.onBillingSetupFinished(this.ready
                ? result(0, "")
                : result(3, "Billing service unavailable on device."));
    }

    public void disconnect() {
        this.ready = false;
    }

    public void queryProducts(Object params, QueryResultCallback callback) {
        callback.onResult(this.ready ? result(0, "") : disconnected(), Collections.emptyList());
    }

    public void queryPurchases(QueryPurchaseStrokeStyle params, QueryResultCallback callback) {
        List<PurchaseData> owned = this.ready ? new ArrayList<>(testPurchases) : Collections.emptyList();
        callback.onResult(this.ready ? result(0, "") : disconnected(), owned);
    }

    public void acknowledgePurchase(QueryParams params, PurchaseStateListener listener) {
        listener.onEvent(this.ready ? result(0, "") : disconnected());
    }

    /** No store is present to show a purchase screen. */
    public ResponseInfo launchFlow(Activity activity, PurchaseFlowParams params) {
        return result(3, "Billing service unavailable on device.");
    }

    private static ResponseInfo disconnected() {
        return result(-1, "Service connection is disconnected.");
    }

    private static ResponseInfo result(int code, String message) {
        ResponseInfo result = new ResponseInfo();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
