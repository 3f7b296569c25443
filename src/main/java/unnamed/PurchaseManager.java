/*
 * Scans billing purchase lists to mark premium or ad-removal state and acknowledges unacknowledged
 * purchases. Each onQueryResult call runs processPurchases and counts the query; after the second
 * query with no matching purchase, premium is cleared. Each acknowledgement sent raises
 * pendingCount before the request goes out. releaseIfDone calls release only when ready is set, at
 * least two queries have arrived and pendingCount is zero. release then drops the activity, client
 * and listener.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class PurchaseManager {
    /**
     * Product ids that count as a purchase; the one-time remove-ads id is matched separately
     * because it is not in this set.
     */
    public static final Set productIds = kotlin.collections.SetsKt.setOf(new String[]{"remove_ads", "monthly", "monthly_onboarding_sub", "annual_onboarding_sub", "monthly_splash_sub", "annual_splash_sub", "monthly_main_sub", "annual_main_sub", "weekly_splash", "monthly_main", "monthly_remove_ads", "monthly_fall_back"});
    public final Handler handler;
    public AdContext activity;
    public AdBillingListener billingClient;
    public StateHolder listener;
    /**
     * releaseIfDone releases only while this is true.
     */
    public boolean ready;
    public final StrokeStyle retryTask;
    public boolean hasPurchase;
    /**
     * Number of onQueryResult calls; the second call decides whether premium is cleared.
     */
    public int queryCount;
    /**
     * Acknowledgements counted when sent; release waits for this to be zero.
     */
    public int pendingCount;

    public PurchaseManager(OpsManagerActivity activity, StateHolder listener) {
        this.activity = activity;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        this.retryTask = new StrokeStyle(this, (byte) 25);
    }

    public final void onQueryResult(List<? extends PurchaseData> purchases) {
        processPurchases(purchases);
        queryCount++;
        // Because of ==, premium is cleared at most once, on exactly the second result, and only
        // if neither list matched; if the first list matched, hasPurchase stays true.
        if (queryCount == 2 && !hasPurchase) {
            AdContext activity = this.activity;
            if (activity != null) {
                AdHelper.setPremium(activity, false);
            }
        }
        releaseIfDone();
    }

    public final void processPurchases(List<? extends PurchaseData> purchases) {
        // Logs the list size, or the text null when the list is null.
        Log.d("TAG", "queryPurchaseResult: " + String.valueOf(purchases != null ? Integer.valueOf(purchases.size()) : null));
        if (purchases != null) {
            for (PurchaseData purchase : purchases) {
                ArrayList productIds = purchase.getProductIds();
                JSONObject jsonObject = purchase.jsonObject;
                for (Object item : productIds) {
                    String productId = (String) item;
                    // purchaseState defaults to 1 when absent, so such a purchase counts; only
                    // state 4 excludes it.
                    if (PurchaseManager.productIds.contains(productId) && jsonObject.optInt("purchaseState", 1) != 4) {
                        hasPurchase = true;
                        // A missing acknowledged field defaults to true, so the purchase takes the
                        // UI task branch instead.
                        if (!jsonObject.optBoolean("acknowledged", true)) {
                            String purchaseToken = purchase.getPurchaseToken();
                            if (purchaseToken != null) {
                                QueryParams queryParams = new QueryParams((byte) 4);
                                queryParams.purchaseToken = purchaseToken;
                                AdBillingListener billingClient = this.billingClient;
                                if (billingClient != null) {
                                    BillingClientWrapper bcWrapper = (BillingClientWrapper) billingClient.client;
                                    if (bcWrapper == null) {
                                        continue;
                                    }
                                    // Incremented before the call, so releaseIfDone cannot release
                                    // while this acknowledgement is outstanding.
                                    pendingCount += 1;
                                    bcWrapper.acknowledgePurchase(queryParams, new TaggedDispatcher(this, (byte) 10));
                                    continue;
                                }
                                continue;
                            } else {
                                Logger2.u("Purchase token must be set");
                                // A missing token ends the whole scan, leaving later ids and
                                // purchases unprocessed.
                                return;
                            }
                        } else {
                            Activity activity = this.activity;
                            if (activity != null) {
                                activity.runOnUiThread(new UiPurchaseTask(this, (byte) 1));
                            }
                        }
                    } else if ("remove_ads_one_time_purchase_inter_close".equals(productId)) {
                        AdContext activity2 = this.activity;
                        if (activity2 != null) {
                            AdHelper.setRemoveAds(activity2);
                        }
                    }
                }
            }
        }
    }

    public final void release() {
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
        AdBillingListener client = this.billingClient;
        if (client != null) {
            client.reset();
        }
        // Nulling these makes later calls skip their work through their existing null checks.
        this.billingClient = null;
        this.activity = null;
        this.listener = null;
    }

    public final void releaseIfDone() {
        // For example, if ready is true and two queries are done but one acknowledgement is still
        // counted, nothing is released.
        if (ready && queryCount >= 2 && pendingCount == 0) {
            release();
        }
    }
}
