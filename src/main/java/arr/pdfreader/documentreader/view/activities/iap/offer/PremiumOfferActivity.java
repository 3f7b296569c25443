/*
 * Shows a full-screen offer for the "monthly_remove_ads" subscription and drives its billing.
 * inflateBinding checks that the required views exist. setupBackPressed wires the click listeners.
 * setupPermissionText may redirect away; if it does not, it lays out the screen and creates
 * billingHelper. Billing callbacks then feed onSubsProductsLoaded, which works out trial length
 * and price text, and handlePurchases, which acknowledges purchases. launchPurchaseFlow needs
 * billingHelper and productDetails to be set and the billing client to be ready, and shows a toast
 * otherwise.
 */
package arr.pdfreader.documentreader.view.activities.iap.offer;

import kotlin.jvm.internal.Ref.ObjectRef;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.util.remoteconfig.PremiumOfferRemoteConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.ActivityAnimator;
import unnamed.AdBillingListener;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.Arguments;
import unnamed.BillingClientWrapper;
import unnamed.BillingListener;
import unnamed.ByteBufferPool;
import unnamed.CharUtils;
import unnamed.CollectionUtils2;
import unnamed.DispatchingLambda;
import unnamed.DispatchingSupplier;
import unnamed.ErrorReporter;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.Logger2;
import unnamed.MatchHolder;
import unnamed.MultiTaskRunnable2;
import unnamed.ContextCallback;
import unnamed.NetworkChecker;
import unnamed.OpsManagerActivity;
import unnamed.PageRenderListener;
import unnamed.PermissionChecker;
import unnamed.PremiumOffer;
import unnamed.PremiumOfferAction;
import unnamed.PremiumOfferBinding;
import unnamed.PremiumOfferClickListener;
import unnamed.PremiumOfferRunnable;
import unnamed.PurchaseData;
import unnamed.PurchaseOffer;
import unnamed.QueryParams;
import unnamed.ProductPrice;
import unnamed.ResourceUtils;
import kotlin.jvm.internal.Ref;
import unnamed.ShareErrorEvent;
import unnamed.StringUtils;
import unnamed.TaggedDispatcher;
import unnamed.ViewBinding;
import unnamed.ViewCompatInsets;
import unnamed.ViewUtils;

public final class PremiumOfferActivity extends OpsManagerActivity implements BillingListener {
    public static final int DEFAULT_TAG = 0;

    /**
     * Null until setupPermissionText runs past its redirect check, and reset in onDestroy; every
     * use below checks it for null first.
     */
    public AdBillingListener billingHelper;
    /**
     * Read by launchPurchaseFlow; while it is null, a purchase attempt shows the BILLING_NOT_INIT
     * toast instead of starting.
     */
    public PremiumOffer productDetails;
    public boolean purchasePending;
    public final LazyHolder lazyState;
    public final LazyHolder connectivityChecker;
    public final ByteBufferPool remoteConfig;

    public PremiumOfferActivity() {
        DispatchingLambda initializer = new DispatchingLambda(this, (byte) 5);
        // LazyThreadSafetyMode.NONE builds the value on first access without any locking.
        lazyState = LazyFactory.lazy(LazyThreadSafetyMode.NONE, initializer);
        connectivityChecker = ResourceUtils.lazySynchronized(NetworkChecker.class);
        DispatchingSupplier configSupplier = new DispatchingSupplier((byte) 26);
        // Each read of getValue() below is cast to PremiumOfferRemoteConfig.
        remoteConfig = new ByteBufferPool(configSupplier);
    }

    @Override
    public final ViewBinding inflateBinding() {
        ResourceUtils.setLightStatusBar(getWindow(), false);
        AppUtils.setupTransparentSystemBars(this);

        // Inflated with no parent, so the layout's root ConstraintLayout becomes the binding root
        // as is.
        final View root = getLayoutInflater().inflate(R.layout.activity_premium_offer, null, false);

        // i always holds the id being looked up, so when a lookup fails the code below reports
        // that exact id; for example, a missing tvLabel leaves i at R.id.tvLabel.
        int i = R.id.btnClose;
        ImageView closeButton = (ImageView) AppUtils3.findViewInChildren(R.id.btnClose, root);
        if (closeButton != null) {
            i = R.id.btnStart;
            TextView startButton = (TextView) AppUtils3.findViewInChildren(R.id.btnStart, root);
            if (startButton != null) {
                i = R.id.btnStartFrame;
                FrameLayout startFrame = (FrameLayout) AppUtils3.findViewInChildren(R.id.btnStartFrame, root);
                if (startFrame != null) {
                    i = R.id.fadeAnchor;
                    // fadeAnchor, ivHero, tvAutoRenew, tvOffer and tvTitle are only checked for
                    // presence; only the close button, start button, start frame and label go into
                    // the binding.
                    if ((Space) AppUtils3.findViewInChildren(R.id.fadeAnchor, root) != null) {
                        i = R.id.ivHero;
                        if ((ImageView) AppUtils3.findViewInChildren(R.id.ivHero, root) != null) {
                            i = R.id.tvAutoRenew;
                            if ((TextView) AppUtils3.findViewInChildren(R.id.tvAutoRenew, root) != null) {
                                i = R.id.tvLabel;
                                TextView label = (TextView) AppUtils3.findViewInChildren(R.id.tvLabel, root);
                                if (label != null) {
                                    i = R.id.tvOffer;
                                    if ((TextView) AppUtils3.findViewInChildren(R.id.tvOffer, root) != null) {
                                        i = R.id.tvTitle;
                                        if ((TextView) AppUtils3.findViewInChildren(R.id.tvTitle, root) != null) {
                                            return new PremiumOfferBinding((ConstraintLayout) root, closeButton, startButton, startFrame, label);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the method reports the name of the missing id
        // and returns no binding.
        final String missingId = root.getResources().getResourceName(i);
        ErrorReporter.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {

        final PremiumOfferBinding viewbinding = (PremiumOfferBinding) binding;
    }

    @Override
    public final void setupBackPressed(ViewBinding binding) {

        final PremiumOfferBinding root = (PremiumOfferBinding) binding;

        // All three listeners share one class, and the byte tag tells them apart.
        AppUtils.setSafeClickListener(root.closeButton, new PremiumOfferClickListener(this, (byte) 0));

        AppUtils.setSafeClickListener(root.startButton, new PremiumOfferClickListener(this, (byte) 1));

        // A click anywhere on the root is wired only when remote config turns on full-screen
        // click.
        if (((PremiumOfferRemoteConfig) remoteConfig.getValue()).getFullScreenClick()) {
            final ConstraintLayout root1 = root.root;

            AppUtils.setSafeClickListener(root1, new PremiumOfferClickListener(this, (byte) 2));
        }
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {

        final PremiumOfferBinding viewbinding = (PremiumOfferBinding) binding;
        final ImageView crossBtn = viewbinding.closeButton;

        // When redirectIfNeeded returns true the method stops here, so no insets handling, delay
        // or CTA text is applied and billingHelper stays null.
        if (PermissionChecker.redirectIfNeeded(this, new PremiumOfferAction(this, (byte) 0), new PremiumOfferAction(this, (byte) 1))) return;

        ViewGroup.LayoutParams layoutParams = crossBtn.getLayoutParams();
        // The layout's own top margin is read before insets are applied and handed to the insets
        // listener as its base value; the cast needs the close button's params to be
        // MarginLayoutParams.
        int topMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;

        final ConstraintLayout root1 = viewbinding.root;
        ViewCompatInsets.setOnApplyWindowInsetsListener(root1, new PageRenderListener(topMargin, viewbinding));
        viewbinding.startFrame.setClipToOutline(true);

        // The close button appears only after the delay in seconds that remote config gives.
        AppUtils.showWithDelay(crossBtn, ((PremiumOfferRemoteConfig) remoteConfig.getValue()).getCrossDelaySeconds());

        // Passing true means that, without a remote-config text, the start-trial string is shown.
        viewbinding.startButton.setText(getCtaText(true));

        // Created last, with this activity as both the context and the BillingListener, for the
        // single subscription id.
        billingHelper = new AdBillingListener(this, this, null, CollectionUtils2.arrayListOf(new String[]{"monthly_remove_ads"}));
    }

    /**
     * The remote-config text for the first configured locale wins; otherwise the start-trial
     * string is used when isTrialEligible is true, and the continue string when it is false.
     */
    public final String getCtaText(boolean isTrialEligible) {
        final PremiumOfferRemoteConfig config = ((PremiumOfferRemoteConfig) remoteConfig.getValue());
        Locale regionalLocale = getResources().getConfiguration().getLocales().get(0);
        Locale preferredLocale = regionalLocale;
        String ctaFor = config.ctaFor(preferredLocale, isTrialEligible);
        if (ctaFor != null) {
            return ctaFor;
        }
        if (isTrialEligible) {
            return getString(R.string.doksy_iap_start_trial);
        }
        String string = getString(R.string.continue1);
        return string;
    }

    /**
     * A null list is ignored. Only purchases whose product ids contain "monthly_remove_ads" are
     * handled.
     */
    public final void handlePurchases(List<PurchaseData> purchases) {
        if (purchases == null) {
            return;
        }

        List<PurchaseData> matching = new ArrayList<>();
        for (PurchaseData it : purchases) {
            if (it.getProductIds().contains("monthly_remove_ads")) {
                matching.add(it);
            }
        }
        for (PurchaseData p0 : matching) {
            // optBoolean defaults to true, so a purchase whose JSON lacks "acknowledged" counts as
            // acknowledged; each acknowledged match posts its own runnable to the UI thread.
            if (p0.jsonObject.optBoolean("acknowledged", true)) {
                runOnUiThread(new PremiumOfferRunnable(this, (byte) 0));
                continue;
            }
            String purchaseToken = p0.getPurchaseToken();
            // A missing token logs a warning and ends the whole method, so later matches in the
            // list are not handled.
            if (purchaseToken == null) {
                Logger2.warn("Purchase token must be set");
                return;
            }
            QueryParams params = new QueryParams((byte) 4);
            params.purchaseToken = purchaseToken;

            AdBillingListener billingHelper = this.billingHelper;
            if (billingHelper != null) {
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) billingHelper.client;
                if (billingClientWrapper != null) {
                    // Acknowledgement runs only when both the helper and its client exist; the
                    // result goes to the TaggedDispatcher callback.
                    billingClientWrapper.acknowledgePurchase(params, new TaggedDispatcher(this, (byte) 3));
                }
            }
        }
    }

    @Override
    public final void onCancelled() {
    }

    /**
     * Checks run in order: connectivity first, then product details, helper and client readiness.
     * Any of the last three failing falls through to the BILLING_NOT_INIT toast.
     */
    public final void launchPurchaseFlow() {
        if (!(((NetworkChecker) connectivityChecker.getValue()).isConnected())) {
            ToastType param = ToastType.NO_INTERNET;
            boolean tagBit = Arguments.build(param, "EDIT_", false);
            ContextCallback runnable = new ShareErrorEvent((byte) 1, param, tagBit);
            // The toast is posted to the main thread, so this method may be called from any
            // thread.
            ViewUtils.runOnMainThread(this, runnable);
            return;
        }

        PremiumOffer productDetails = this.productDetails;
        if (productDetails != null) {
            AdBillingListener billingHelper = this.billingHelper;
            if (billingHelper != null) {
                BillingClientWrapper billingClientWrapper = (BillingClientWrapper) billingHelper.client;
                if (billingClientWrapper.isReady()) {

                    // Reads the field again before launching, and skips the launch if it has
                    // become null.
                    AdBillingListener adBillingListener = this.billingHelper;
                    if (adBillingListener != null) {
                        adBillingListener.launchPurchaseFlow(productDetails);
                    }
                    return;
                }
            }
        }

        ToastType param2 = ToastType.BILLING_NOT_INIT;
        boolean tagBit2 = Arguments.build(param2, "EDIT_", false);
        ContextCallback runnable = new ShareErrorEvent((byte) 1, param2, tagBit2);
        ViewUtils.runOnMainThread(this, runnable);
    }

    /**
     * Only subscription products and purchases are acted on; these in-app and ownership callbacks
     * do nothing.
     */
    @Override
    public final void onInAppPurchasesLoaded(List purchases) {
    }

    @Override
    public final void onInAppProductsLoaded(List products) {
    }

    @Override
    public final void onPurchases(List purchases) {
        // Subscription purchases from onSubsPurchasesLoaded follow the same path.
        handlePurchases(purchases);
    }

    @Override
    public final void onAlreadyOwned() {
    }

    @Override
    public final void onUnavailable() {
    }

    @Override
    public final void onDestroy() {
        AdBillingListener helper = this.billingHelper;
        if (helper != null) {
            // Releases the billing helper before the activity's own teardown.
            helper.reset();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // Turns off the activity animation before the base onStart runs.
        ActivityAnimator.setAnimated(this, false);

        super.onStart();
    }

    @Override
    public final void onSubsProductsLoaded(List products) {
        // A linear search picks the first product whose id is "monthly_remove_ads"; a null list,
        // an empty list or no match returns without any UI update.
        if (products == null) {
            return;
        }

        Object next;
        Iterator iterator = products.iterator();
        if (iterator.hasNext()) {
            while (true) {
                next = iterator.next();
                PremiumOffer it = (PremiumOffer) next;
                if (CharUtils.isEqual(it.productId, "monthly_remove_ads")) {
                    break;
                }
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
            }
        } else {
            next = null;
        }
        PremiumOffer target = (PremiumOffer) next;
        if (target == null) {
            return;
        }
        // Kept in Ref holders so the runnable below gets the final values: maxDays is the longest
        // free-trial length in days, and the texts hold the first recurring price and its period.
        Ref.IntRef maxDays = new Ref.IntRef();
        ObjectRef priceText = new ObjectRef();
        priceText.element = "";
        ObjectRef periodText = new ObjectRef();
        periodText.element = "";

        final List purchaseOptions = target.offerDetails;
        if (purchaseOptions != null) {
            for (Object option : purchaseOptions) {
                PurchaseOffer offer = (PurchaseOffer) option;
                List phases = offer.pricingPhases.phaseList;
                for (Object item : phases) {
                    ProductPrice phase = (ProductPrice) item;
                    String period = phase.billingPeriod;
                    int multiplier = 1;
                    // A phase priced at zero micros is a free trial. Its period counts as days:
                    // P3D gives 3 (no case matches D, so the multiplier stays 1), P2W gives 14,
                    // P1M gives 30 and P1Y gives 365. A period the pattern does not fully match,
                    // such as P1M2D, counts as 0.
                    if (phase.priceAmountMicros == 0L) {
                        // Free trial phase: convert its ISO-8601 period (e.g. P7D, P1M) to days
                        int i5 = maxDays.element;
                        Pattern compile = Pattern.compile("P(\\d+)([DWMY])");
                        Matcher matcher = compile.matcher(period);
                        MatchHolder result;
                        if (!matcher.matches()) {
                            result = null;
                        } else {
                            result = new MatchHolder(matcher, period);
                        }
                        int periodDays;
                        if (result == null) {
                            periodDays = 0;
                        } else {
                            int count = Integer.parseInt((String) ((List) result.groups()).get(1));
                            final String unit = (String) ((List) result.groups()).get(2);
                            // A one-letter string's hashCode equals its char code, so these cases
                            // pick M, W and Y, and equals confirms the letter.
                            switch (unit.hashCode()) {
                                case 77: {
                                    if (unit.equals("M")) {
                                        multiplier = 30;
                                    }
                                    break;
                                }
                                case 87: {
                                    if (unit.equals("W")) {
                                        multiplier = 7;
                                    }
                                    break;
                                }
                                case 89: {
                                    if (unit.equals("Y")) {
                                        multiplier = 365;
                                    }
                                    break;
                                }
                            }
                            periodDays = count * multiplier;
                        }
                        // The maximum is taken over every offer, so offers with P7D and P1M trials
                        // give 30.
                        maxDays.element = Math.max(i5, periodDays);
                        continue;
                    }
                    // Only the first paid phase with recurrenceMode 1 is kept, because priceText
                    // is no longer empty after that. Removing ".00" turns a price such as "4.00"
                    // into "4".
                    if (phase.recurrenceMode == 1 && ((CharSequence) priceText.element).length() == 0) {
                        priceText.element = StringUtils.removeSuffix(phase.formattedPrice, ".00");
                        periodText.element = period;
                    }
                }
            }
        }

        // The product and the three results are handed to the UI thread together.
        runOnUiThread(new MultiTaskRunnable2(this, target, maxDays, priceText, periodText, (byte) 0));
    }

    @Override
    public final void onSubsPurchasesLoaded(List purchases) {
        handlePurchases(purchases);
    }
}
