/*
 * Handles clicks on the premium screen, choosing the action from a byte code fixed at
 * construction: 0 goes back through the back-press dispatcher, 1 opens the privacy policy, 2 opens
 * the terms, and any other value starts a purchase. The purchase path logs an analytics event,
 * then checks network, billing manager presence, billing client readiness and loaded product
 * details in that order. A failed check shows a toast on the main thread instead of launching the
 * billing flow.
 */
package unnamed;

import android.view.View;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;

import java.util.ArrayList;
import java.util.List;

public final class PremiumClickListener implements View.OnClickListener {
    public final byte actionType;
    public final PremiumActivity activity;

    public PremiumClickListener(final PremiumActivity activity, final byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    /**
     * Fixes the action code to 3, which the switch handles through its default branch, the
     * purchase path.
     */
    public PremiumClickListener(PremiumActivity activity, SubscriptionBinding tag) {
        this.actionType = (byte) 3;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionType) {
            case 0:
                int initialValue = PremiumActivity.INITIAL_VALUE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                initialValue = PremiumActivity.INITIAL_VALUE;
                AppUtils.openPrivacyPolicy(activity);
                break;
            case 2:
                initialValue = PremiumActivity.INITIAL_VALUE;
                AppUtils.openTermsConditions(activity);
                break;
            default:
                initialValue = PremiumActivity.INITIAL_VALUE;
                FirebaseUtilKt.logFirebase(this.activity, "a_premium_purchase_now_press", "Event is triggered when purchase now is pressed.");
                // The network check comes first, so an offline click never touches billing and
                // only shows the no-internet toast.
                if (!((NetworkChecker) this.activity.viewModel.getValue()).isConnected()) {
                    PremiumActivity noInternetActivity = this.activity;
                    ToastType noInternet = ToastType.NO_INTERNET;
                    // The third argument is whether the toast type's name starts with "EDIT_",
                    // which is false for NO_INTERNET.
                    ViewUtils.runOnMainThread(noInternetActivity, new ShareErrorEvent((byte) 1, noInternet, StringHelper.startsWith(noInternet.name(), "EDIT_", false)));
                } else if (this.activity.billingManager != null) {
                    AdBillingListener it = this.activity.billingManager;
                    if (it != null && ((BillingClientWrapper) it.client).isReady()) {
                        PremiumOffer offer = this.activity.productDetails;
                        if (offer != null) {
                            it = this.activity.billingManager;
                            if (it != null) {
                                PurchaseFlowBuilder flowBuilder = new PurchaseFlowBuilder();
                                flowBuilder.settings = new ImageLoader((byte) 4);
                                FillStyle paramsBuilder = new FillStyle((byte) 8, false);
                                paramsBuilder.offer = offer;
                                // The offer token is optional: without details or a token, the
                                // params go out with no token set.
                                if (offer.getDetails() != null) {
                                    String token = offer.getDetails().offerToken;
                                    if (token != null) {
                                        paramsBuilder.token = token;
                                    }
                                }

                                // If the builder holds no offer, the error is reported and the
                                // click ends without any toast.
                                if ((PremiumOffer) paramsBuilder.offer == null) {
                                    ErrorReporter.report("ProductDetails is required for constructing ProductDetailsParams.");
                                    return;
                                }

                                List paramsList = ListBuilderKt.listOf(new ProductParams(paramsBuilder));
                                // The single product entry is copied into a new ArrayList for the
                                // flow builder.
                                flowBuilder.params = new ArrayList(paramsList);
                                PurchaseFlowParams flowParams = flowBuilder.build();

                                AdContext mainActivity = (AdContext) it.source;
                                BillingClientWrapper bcm = (BillingClientWrapper) it.client;

                                // Launches the purchase UI with the manager's own source context
                                // rather than this activity.
                                bcm.launchFlow(mainActivity, flowParams);

                                // Returning here skips the fallback toast below, which would
                                // otherwise show after a successful launch.
                                return;
                            }
                        }
                    }
                    ToastType notReady = ToastType.BILLING_NOT_INIT;
                    PremiumActivity notReadyActivity = this.activity;
                    ViewUtils.runOnMainThread(notReadyActivity, new ShareErrorEvent((byte) 1, notReady, StringHelper.startsWith(notReady.name(), "EDIT_", false)));
                } else {
                    ToastType notInitialized = ToastType.BILLING_NOT_INIT;
                    PremiumActivity notInitializedActivity = this.activity;
                    ViewUtils.runOnMainThread(notInitializedActivity, new ShareErrorEvent((byte) 1, notInitialized, StringHelper.startsWith(notInitialized.name(), "EDIT_", false)));
                }
        }
    }
}
