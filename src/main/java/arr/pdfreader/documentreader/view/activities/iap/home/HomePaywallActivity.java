/*
 * Shows a subscription paywall with a trial timeline and runs the purchase of one configured
 * product through a billing listener that the activity creates for itself. inflateBinding builds
 * the view binding. setupBackPressed wires the back and click handlers. setupPermissionText
 * applies insets, the title gradient, analytics, a delayed close button, the billing manager and a
 * connectivity receiver. Billing results come back through the BillingListener callbacks:
 * onSubsProductsLoaded derives trial days and the recurring price, while onPurchases and
 * onSubsPurchasesLoaded pass purchases to handlePurchases. closePaywall logs the close at most
 * once and may open a follow-up screen, and onDestroy tears down the handler, receiver and billing
 * manager.
 */
package arr.pdfreader.documentreader.view.activities.iap.home;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.util.network.NetworkBroadcastReceiver;
import arr.pdfreader.documentreader.util.remoteconfig.PaywallRemoteConfig;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.ActivityAnimator;
import unnamed.ViewBinding;
import unnamed.AdBillingListener;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.Analytics;
import unnamed.ArgChecks;
import unnamed.Arguments;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.BillingClientWrapper;
import unnamed.BillingListener;
import unnamed.CollectionJoin;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils2;
import unnamed.ErrorReporter;
import unnamed.ErrorThrowers;
import unnamed.HomePaywallConfigSupplier;
import unnamed.IntroNavigator;
import unnamed.LayoutChangeListener;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.Logger2;
import unnamed.MatchGroupValues;
import unnamed.NetworkChecker;
import unnamed.PaywallClickListener;
import unnamed.PaywallRunnable;
import unnamed.PermissionChecker;
import unnamed.Pair2;
import unnamed.PremiumOffer;
import unnamed.PurchaseData;
import unnamed.PurchaseOffer;
import unnamed.PurchaseRunnable;
import unnamed.DelegatingSupplier;
import unnamed.QueryParams;
import unnamed.ProductPrice;
import unnamed.ByteBufferPool;
import unnamed.RegexMatch;
import unnamed.ResourceUtils;
import kotlin.jvm.internal.Ref;
import unnamed.TaggedDispatcher;
import unnamed.ShareErrorEvent;
import unnamed.StateHolder;
import unnamed.StrokeStyle;
import unnamed.DispatchingLambda;
import unnamed.TagStore;
import unnamed.ViewBindingSubtypeC;
import unnamed.ViewCompatInsets;
import unnamed.ValueFormatter;
import unnamed.ViewUtils;

/**
 * The activity is itself the BillingListener, so every billing callback below arrives on this
 * instance and can read or change the purchase flags and the billing manager.
 */
public final class HomePaywallActivity extends OpsManagerActivity<ViewBinding> implements BillingListener {
    public static final int INITIAL_FLAG;
    public boolean offerLoaded;
    /**
     * startPurchase refuses to open the purchase flow while this is null and logs the reason
     * "no_price".
     */
    public PremiumOffer productDetails;
    /**
     * Set just before the purchase flow is launched. onAlreadyOwned and onCancelled log only while
     * it is true and then clear it, so each launch yields at most one of those two events.
     */
    public boolean purchasePending;
    /**
     * Makes onPurchases log the purchased event at most once for each activity instance, however
     * many purchase lists arrive.
     */
    public boolean purchaseReported;
    /**
     * Created lazily with LazyThreadSafetyMode.NONE, so it has no locking and should only be read
     * from one thread; closePaywall reads it as a StateHolder.
     */
    public final LazyHolder subscriptionManager;
    /**
     * Synchronized lazy holder; it is first resolved when startPurchase checks connectivity.
     */
    public final LazyHolder networkChecker;

    /**
     * Each of these four delegates wraps a HomePaywallConfigSupplier built with this activity and
     * its own selector byte. The getters and checks below read them through getValue.
     */
    public final ByteBufferPool entrySourceDelegate;
    public final ByteBufferPool paywallConfig;
    public final ByteBufferPool productIdDelegate;
    /**
     * Read as a Set of product id strings by handlePurchases to decide which purchases belong to
     * this paywall.
     */
    public final ByteBufferPool productIdSet;
    /**
     * Replaced in setupPermissionText, and the previous instance is reset first. onDestroy resets
     * it again. It may be null if setup returned early.
     */
    public AdBillingListener billingManager;
    /**
     * Bound to the main looper, so dismissRunnable runs on the UI thread.
     */
    public final Handler mainHandler;
    /**
     * Posted with a 10,000 ms delay for entries other than MAIN and removed in onDestroy, so it
     * cannot fire after the activity is destroyed.
     */
    public final PaywallRunnable dismissRunnable;
    /**
     * When this is still null, closePaywall reports the close as "back".
     */
    public String closeReason;
    /**
     * Guard that makes closePaywall send the closed event only once, even if close is triggered
     * more than once.
     */
    public boolean closeTracked;
    /**
     * Kept so that onDestroy can unregister the same instance that setupPermissionText registered.
     */
    public NetworkBroadcastReceiver networkReceiver;

    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Only wires the delegates here. subscriptionManager and networkChecker are lazy and are
     * resolved later, when something first reads them.
     */
    public HomePaywallActivity() {
        DelegatingSupplier stateHolder = new DelegatingSupplier(this, (byte) 17);
        subscriptionManager = LazyFactory.lazy(LazyThreadSafetyMode.NONE, stateHolder);
        networkChecker = ResourceUtils.lazySynchronized(NetworkChecker.class);
        HomePaywallConfigSupplier entrySourceResolver = new HomePaywallConfigSupplier(this, (byte) 0);
        entrySourceDelegate = new ByteBufferPool(entrySourceResolver);
        HomePaywallConfigSupplier remoteConfig = new HomePaywallConfigSupplier(this, (byte) 1);
        paywallConfig = new ByteBufferPool(remoteConfig);
        HomePaywallConfigSupplier productIdProvider = new HomePaywallConfigSupplier(this, (byte) 2);
        productIdDelegate = new ByteBufferPool(productIdProvider);
        HomePaywallConfigSupplier subscriptionIdsProvider = new HomePaywallConfigSupplier(this, (byte) 3);
        productIdSet = new ByteBufferPool(subscriptionIdsProvider);
        mainHandler = new Handler(Looper.getMainLooper());
        dismissRunnable = new PaywallRunnable(this, (byte) 2);
    }

    /**
     * Does nothing when the view is already visible, so repeated calls don't restart the fade.
     * Otherwise it sets alpha to 0, makes the view visible and animates alpha to 1 over 200 ms.
     */
    public static void fadeIn(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start();
        }
    }

    /**
     * Looks up each required child in a fixed order and only builds the binding when every lookup
     * succeeds. Any null drops through to the failure report below.
     */
    @Override
    public final ViewBinding inflateBinding() {
        ResourceUtils.setLightStatusBar(getWindow(), false);
        AppUtils.setupTransparentSystemBars(this);
        View inflated = getLayoutInflater().inflate(R.layout.activity_home_paywall, null, false);
        // id always holds the resource id of the view currently being sought. When a lookup fails,
        // id still names that view.
        int id = R.id.btnClose;
        ImageView btnClose = (ImageView) AppUtils3.findViewInChildren(R.id.btnClose, inflated);
        if (btnClose != null) {
            id = R.id.btnSubNow;
            TextView btnSubNow = (TextView) AppUtils3.findViewInChildren(R.id.btnSubNow, inflated);
            if (btnSubNow != null) {
                id = R.id.btnSubNowFrame;
                FrameLayout btnSubNowFrame = (FrameLayout) AppUtils3.findViewInChildren(R.id.btnSubNowFrame, inflated);
                if (btnSubNowFrame != null) {
                    id = R.id.dueBlock;
                    LinearLayout dueBlock = (LinearLayout) AppUtils3.findViewInChildren(R.id.dueBlock, inflated);
                    if (dueBlock != null) {
                        id = R.id.dueLaterRow;
                        LinearLayout dueLaterRow = (LinearLayout) AppUtils3.findViewInChildren(R.id.dueLaterRow, inflated);
                        if (dueLaterRow != null) {
                            id = R.id.ivDueTimeline;
                            ImageView ivDueTimeline = (ImageView) AppUtils3.findViewInChildren(R.id.ivDueTimeline, inflated);
                            if (ivDueTimeline != null) {
                                id = R.id.lottieTools;
                                LottieAnimationView lottieTools = (LottieAnimationView) AppUtils3.findViewInChildren(R.id.lottieTools, inflated);
                                if (lottieTools != null) {
                                    id = R.id.steps;
                                    RelativeLayout steps = (RelativeLayout) AppUtils3.findViewInChildren(R.id.steps, inflated);
                                    if (steps != null) {
                                        id = R.id.stepsList;
                                        LinearLayout stepsList = (LinearLayout) AppUtils3.findViewInChildren(R.id.stepsList, inflated);
                                        if (stepsList != null) {
                                            id = R.id.tvDueLater;
                                            TextView tvDueLater = (TextView) AppUtils3.findViewInChildren(R.id.tvDueLater, inflated);
                                            if (tvDueLater != null) {
                                                id = R.id.tvDueLaterAmount;
                                                TextView tvDueLaterAmount = (TextView) AppUtils3.findViewInChildren(R.id.tvDueLaterAmount, inflated);
                                                if (tvDueLaterAmount != null) {
                                                    id = R.id.tvDueTodayAmount;
                                                    TextView tvDueTodayAmount = (TextView) AppUtils3.findViewInChildren(R.id.tvDueTodayAmount, inflated);
                                                    if (tvDueTodayAmount != null) {
                                                        id = R.id.tvStepSubscribe;
                                                        TextView tvStepSubscribe = (TextView) AppUtils3.findViewInChildren(R.id.tvStepSubscribe, inflated);
                                                        if (tvStepSubscribe != null) {
                                                            id = R.id.tvStepTrial;
                                                            TextView tvStepTrial = (TextView) AppUtils3.findViewInChildren(R.id.tvStepTrial, inflated);
                                                            if (tvStepTrial != null) {
                                                                id = R.id.tvTitle;
                                                                TextView tvTitle = (TextView) AppUtils3.findViewInChildren(R.id.tvTitle, inflated);
                                                                if (tvTitle != null) {
                                                                    // The layout's root must be a LinearLayout for this
                                                                    // cast to succeed.
                                                                    LinearLayout rootView = (LinearLayout) inflated;
                                                                    return new ViewBindingSubtypeC(
                                                                            rootView,
                                                                            btnClose,
                                                                            btnSubNow,
                                                                            btnSubNowFrame,
                                                                            dueBlock,
                                                                            dueLaterRow,
                                                                            ivDueTimeline,
                                                                            steps,
                                                                            tvDueLater,
                                                                            tvDueLaterAmount,
                                                                            tvDueTodayAmount,
                                                                            tvStepSubscribe,
                                                                            tvStepTrial,
                                                                            tvTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvDueLater is absent, id was
        // last set to R.id.tvDueLater, so the message names that view's resource name.
        String missingId = inflated.getResources().getResourceName(id);
        ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
        ViewBindingSubtypeC b = (ViewBindingSubtypeC) binding;
    }

    /**
     * The back callback is registered with the activity as its lifecycle owner, so it is tied to
     * this activity's lifecycle.
     */
    @Override
    public final void setupBackPressed(ViewBinding binding) {
        ViewBindingSubtypeC b = (ViewBindingSubtypeC) binding;
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 7));
        AppUtils.setSafeClickListener(b.btnClose, new PaywallClickListener(this, (byte) 1));
        AppUtils.setSafeClickListener(b.btnSubNow, new PaywallClickListener(this, (byte) 2));
        // A tap anywhere on the root is wired only when the remote config's full-screen-click flag
        // is true. Otherwise only the two buttons respond.
        if (((PaywallRemoteConfig) paywallConfig.getValue()).getFullScreenClick()) {
            LinearLayout a = b.rootView;
            AppUtils.setSafeClickListener(a, new PaywallClickListener(this, (byte) 0));
        }
    }

    /**
     * If PermissionChecker.redirectIfNeeded returns true, everything below is skipped: no insets,
     * analytics, billing manager or connectivity receiver are set up.
     */
    @Override
    public final void setupPermissionText(ViewBinding binding) {
        ViewBindingSubtypeC b = (ViewBindingSubtypeC) binding;
        if (PermissionChecker.redirectIfNeeded(this, new HomePaywallConfigSupplier(this, (byte) 4), new HomePaywallConfigSupplier(this, (byte) 5))) {
            return;
        }
        LinearLayout a = b.rootView;
        ErrorThrowers errorThrowers = new ErrorThrowers((byte) 12);
        WeakHashMap weakHashMap = TagStore.tags;
        ViewCompatInsets.setOnApplyWindowInsetsListener(a, errorThrowers);
        // Clips the button frame's content to its outline, so children are drawn within the
        // frame's outline shape.
        b.btnSubNowFrame.setClipToOutline(true);
        TextView tvTitle = b.tvTitle;
        // The gradient is computed from the view's measured width. Before layout, that width is
        // not yet known, so the gradient is applied at once only for a laid-out view and is
        // otherwise deferred to a layout-change listener.
        if (tvTitle.isLaidOut() && !tvTitle.isLayoutRequested()) {
            applyTitleGradient();
        } else {
            tvTitle.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 7));
        }
        Pair2[] pairArr = new Pair2[1];
        String entrySource = getEntrySource();
        pairArr[0] = new Pair2("entry", entrySource);
        // The shown event carries the entry source. Like every event here, it is only recorded for
        // the ONBOARDING and SPLASH_HOME entries.
        logFirebaseEvent("fo2_paywall_shown", pairArr);
        // The close button appears only after the number of seconds given by the remote config's
        // cross delay.
        AppUtils.showWithDelay(b.btnClose, ((PaywallRemoteConfig) paywallConfig.getValue()).getCrossDelaySeconds());
        String entrySource2 = getEntrySource();
        // Paywalls opened from anywhere other than MAIN get an automatic dismiss runnable 10
        // seconds after setup.
        if (!ArgChecks.areEqual(entrySource2, "MAIN")) {
            mainHandler.postDelayed(dismissRunnable, 10000L);
        }
        // The CTA starts with the trial wording and is set before any product details have loaded.
        b.btnSubNow.setText(getCtaText(true));
        // Resets any existing manager before replacing it, so a repeated setup does not keep two
        // managers referenced from this activity.
        AdBillingListener prev = billingManager;
        if (prev != null) {
            prev.reset();
        }
        // The new manager is given a one-element list holding only getProductId(), so product
        // details are requested for that single product.
        AdBillingListener monthlyManager = new AdBillingListener(this, this, null, CollectionUtils2.arrayListOf(new String[]{getProductId()}));
        billingManager = monthlyManager;
        NetworkBroadcastReceiver networkBroadcastReceiver = new NetworkBroadcastReceiver();
        StrokeStyle networkCallback = new StrokeStyle(this, (byte) 4);
        networkBroadcastReceiver.listener = networkCallback;
        networkReceiver = networkBroadcastReceiver;
        // Listens for the connectivity-change broadcast. The receiver is unregistered in
        // onDestroy.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(networkBroadcastReceiver, filter);
    }

    /**
     * The close event is sent at most once, with closeReason or "back". For ONBOARDING and
     * SPLASH_HOME entries, when this activity is the task root, it opens either the language intro
     * screen (if the intro is still pending) or MainActivity before finishing. All other cases
     * just finish.
     */
    public final void closePaywall() {
        String how;
        if (!this.closeTracked) {
            this.closeTracked = true;
            how = this.closeReason;
            if (how == null) {
                how = "back";
            }
            logEvent("fo2_paywall_closed", new Pair2("how", how));
        }
        if (ArgChecks.areEqual(getEntrySource(), "ONBOARDING") || ArgChecks.areEqual(getEntrySource(), "SPLASH_HOME")) {
            // The next screen is started only for a task root, because otherwise finishing already
            // reveals the activity below it in the stack.
            if (this.isTaskRoot()) {
                StateHolder manager = (StateHolder) subscriptionManager.getValue();
                boolean showIntro = manager.repository.prefsHolder.isDoksyIntroPending();
                if (showIntro) {
                    Intent intent = IntroNavigator.getLanguageIntent(this);
                    this.startActivity(intent);
                    this.finish();
                } else {
                    Intent mainIntent = new Intent(this, MainActivity.class);
                    this.startActivity(mainIntent);
                }
            }
        }
        this.finish();
    }

    public final String getEntrySource() {
        return (String) entrySourceDelegate.getValue();
    }

    public final String getProductId() {
        return (String) productIdDelegate.getValue();
    }

    /**
     * Prefers the remote config's CTA for the first configured locale. When the config returns
     * null, it falls back to a string resource upper-cased in that locale. For example, a locale
     * with no configured text and hasTrial false yields the subscribe_now string in upper case.
     */
    public final String getCtaText(boolean hasTrial) {
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        PaywallRemoteConfig config = (PaywallRemoteConfig) this.paywallConfig.getValue();

        String cta = config.ctaFor(locale, hasTrial);
        if (cta == null) {
            String text;
            if (hasTrial) {
                text = this.getString(R.string.doksy_iap_start_trial);
            } else {
                text = this.getString(R.string.subscribe_now);
            }

            return text.toUpperCase(locale);

        } else {
            return cta;
        }
    }

    /**
     * Fits a horizontal gradient to the span the text occupies, centred in the view, so both end
     * colours show on short titles.
     */
    public final void applyTitleGradient() {
        TextView title = ((ViewBindingSubtypeC) this.getBinding()).tvTitle;
        float textWidth = title.getPaint().measureText(title.getText().toString());
        float maxWidth = (float) title.getWidth();
        float w = textWidth;
        // Clamps to the view width. For a 600 px view with 400 px of text, startX = 100 and the
        // gradient runs from 100 to 500. With 700 px of text, w becomes 600 and startX becomes 0.
        if (textWidth > maxWidth) {
            w = maxWidth;
        }

        float startX = ((float) title.getWidth() - w) / 2.0F;
        // CLAMP extends the end colours past the gradient's ends, so any glyphs outside the
        // computed span take the nearest end colour.
        title.getPaint().setShader(new LinearGradient(startX, 0.0F, startX + w, 0.0F,
                title.getContext().getColor(R.color.doksy_home_iap_title_start),
                title.getContext().getColor(R.color.doksy_home_iap_title_end), Shader.TileMode.CLAMP));
        title.invalidate();
    }

    /**
     * A null list does nothing. Otherwise it keeps purchases that contain at least one id from
     * productIdSet, skips those still in the raw state 4, and then either posts a UI-thread
     * runnable for acknowledged purchases or requests acknowledgement of unacknowledged ones
     * through the billing client.
     */
    public final void handlePurchases(List purchases) {
        if (purchases != null) {
            Iterable purchaseList = (Iterable) purchases;
            ArrayList matching = new ArrayList();

            // Keep only purchases that contain one of this paywall's products
            for (Object element : purchaseList) {
                PurchaseData purchase = (PurchaseData) element;
                ArrayList productIds = purchase.getProductIds();
                // Purchases with no product ids can never match and are skipped.
                if (productIds.isEmpty()) {
                    continue;
                }
                for (Object productId : productIds) {
                    // The inner break keeps a purchase from being added twice when several of its
                    // ids are in the set.
                    if (((Set) this.productIdSet.getValue()).contains((String) productId)) {
                        matching.add(element);
                        break;
                    }
                }
            }

            for (Object element : matching) {
                PurchaseData purchase = (PurchaseData) element;
                // A raw purchase state of 4 means the payment is still pending
                if (purchase.jsonObject.optInt("purchaseState", 1) == 4) {
                    continue;
                }
                // A missing "acknowledged" field counts as acknowledged, because the default is
                // true.
                boolean acknowledged = purchase.jsonObject.optBoolean("acknowledged", true);
                if (acknowledged) {
                    this.runOnUiThread(new PaywallRunnable(this, (byte) 0));
                } else {
                    String token = purchase.getPurchaseToken();
                    if (token == null) {
                        // Returning here also abandons every later matching purchase in this call.
                        Logger2.fail("Purchase token must be set");
                        return;
                    }

                    QueryParams params = new QueryParams((byte) 4);
                    params.purchaseToken = token;
                    // If the billing manager or its client is missing, the acknowledgement is
                    // skipped without any log entry.
                    AdBillingListener billing = this.billingManager;
                    if (billing != null) {
                        BillingClientWrapper client = (BillingClientWrapper) billing.client;
                        if (client != null) {
                            // The result of the acknowledgement is delivered to a TaggedDispatcher
                            // bound to this activity.
                            client.acknowledgePurchase(params, new TaggedDispatcher(this, (byte) 19));
                        }
                    }
                }
            }
        }

    }

    /**
     * Checks are made in a fixed order: the press is logged, then connectivity, then offer and
     * billing readiness. Each block logs a "fo2_paywall_buy_blocked" event with its reason and
     * shows an error toast on the main thread.
     */
    public final void startPurchase(String from) {
        FirebaseUtilKt.logFirebase(this, "a_premium_purchase_now_press", "Event is triggered when purchase now is pressed.");
        logEvent("fo2_paywall_buy_press", new Pair2("from", from));
        if (!((NetworkChecker) networkChecker.getValue()).isConnected()) {
            logEvent("fo2_paywall_buy_blocked", new Pair2("why", "no_internet"));
            ToastType toastType = ToastType.NO_INTERNET;
            boolean enabled = Arguments.hasPrefix(toastType, "EDIT_", false);
            ViewUtils.runOnMainThread(this, new ShareErrorEvent((byte) 1, toastType, enabled));
            return;
        }

        PremiumOffer offer = productDetails;
        AdBillingListener billing = billingManager;
        // The purchase flow opens only when an offer is loaded, a billing manager exists and its
        // client reports ready.
        if (offer != null && !(billing == null || !((BillingClientWrapper) billing.client).isReady())) {
            logEvent("fo2_paywall_play_opened");
            // Set before launching, so cancellation or already-owned callbacks triggered by this
            // launch are recognised.
            purchasePending = true;
            AdBillingListener billing2 = billingManager;
            if (billing2 != null) {
                billing2.launchPurchaseFlow(offer);
            }
            return;
        }

        // A missing offer takes precedence. When both the offer and a ready client are missing,
        // the reason is "no_price".
        String why = offer == null ? "no_price" : "billing_not_ready";
        logEvent("fo2_paywall_buy_blocked", new Pair2("why", why));
        ToastType toastType = ToastType.BILLING_NOT_INIT;
        boolean enabled = Arguments.hasPrefix(toastType, "EDIT_", false);
        ViewUtils.runOnMainThread(this, new ShareErrorEvent((byte) 1, toastType, enabled));

    }

    @Override
    public final void onPurchases(List purchases) {
        // The purchased event needs a non-empty list and fires only on the first such list.
        if (purchases != null && !purchases.isEmpty() && !purchaseReported) {
            purchaseReported = true;
            logEvent("fo2_paywall_purchased");
        }

        // Every callback, including null or empty lists, still goes through handlePurchases, which
        // ignores null.
        handlePurchases(purchases);
    }

    @Override
    public final void onAlreadyOwned() {
        if (purchasePending) {
            purchasePending = false;
            logEvent("fo2_paywall_already_owned");
        }
    }

    @Override
    public final void onCancelled() {
        if (purchasePending) {
            purchasePending = false;
            logEvent("fo2_paywall_buy_cancel");
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels a pending auto-dismiss so that it cannot act on a destroyed activity.
        mainHandler.removeCallbacks(dismissRunnable);
        NetworkBroadcastReceiver receiver = networkReceiver;
        if (receiver != null) {
            // Any exception from unregisterReceiver is swallowed, so the rest of the teardown and
            // super.onDestroy always run.
            try {
                unregisterReceiver(receiver);
            } catch (Throwable ignored) {
            }
        }
        AdBillingListener billing = billingManager;
        if (billing != null) {
            billing.reset();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // The transition animation is started before super.onStart.
        ActivityAnimator.animate(this, false);
        super.onStart();
    }

    /**
     * Events are only sent for the ONBOARDING and SPLASH_HOME entry sources. Every other entry,
     * including MAIN, records nothing. A copy of the varargs array is passed on.
     */
    public final void logEvent(String event, Pair2... params) {
        if (ArgChecks.areEqual(getEntrySource(), "ONBOARDING") || ArgChecks.areEqual(getEntrySource(), "SPLASH_HOME")) {
            Analytics.INSTANCE.logEvent(event, Arrays.copyOf(params, params.length));
        }
    }

    /**
     * Same entry-source gate as logEvent, but routed to Analytics.logImpression.
     */
    public final void logFirebaseEvent(String event, Pair2... params) {
        if (ArgChecks.areEqual(getEntrySource(), "ONBOARDING") || ArgChecks.areEqual(getEntrySource(), "SPLASH_HOME")) {
            Analytics.INSTANCE.logImpression(event, Arrays.copyOf(params, params.length));
        }
    }

    @Override
    public final void onUnavailable() {

    }

    /**
     * First logs the returned product ids and every offer's phases for debugging. It then picks
     * the product whose id equals getProductId(), takes the largest free-phase length in days
     * across all its offers as the trial, and takes the first phase with recurrenceMode 1 as the
     * recurring price. Both are handed to a UI-thread runnable.
     */
    @Override
    public final void onSubsProductsLoaded(List products) {
        String query = getProductId();
        List productList;
        if (products == null) {
            productList = null;
        } else {
            Iterable productIterable = (Iterable) products;
            List ids = new ArrayList(CollectionSizes.collectionSizeOrDefault(productIterable, 10));
            for (Object element : productIterable) {
                ids.add(((PremiumOffer) element).productId);
            }
            productList = ids;
        }
        Log.d("DoksyIap", "query " + query + " -> " + productList);
        if (products != null) {
            for (Object element : products) {
                PremiumOffer product = (PremiumOffer) element;
                ArrayList offers = product.offerDetails;
                if (offers != null) {
                    for (Object offerElement : offers) {
                        PurchaseOffer offer = (PurchaseOffer) offerElement;
                        String productId = product.productId;
                        String basePlan = offer.basePlanId;
                        String offerId = offer.offerId;
                        List tags = offer.offerTags;
                        String phases = CollectionJoin.joinToString(offer.pricingPhases.phaseList, null, null, null, 0, new ValueFormatter((byte) 14), 31);
                        Log.d("DoksyIap", productId + " basePlan=" + basePlan + " offer=" + offerId + " tags=" + tags + " phases=" + phases);
                    }
                }
            }
        }
        if (products != null) {
            PremiumOffer product = null;
            for (Object element : products) {
                // Only the first product with a matching id is used. If none matches, nothing on
                // screen is updated.
                if (ArgChecks.areEqual(((PremiumOffer) element).productId, getProductId())) {
                    product = (PremiumOffer) element;
                    break;
                }
            }
            if (product == null) {
                return;
            }
            // An IntRef is used so that the runnable below can be given the computed trial length.
            // It starts at 0, which stands for no trial found.
            Ref.IntRef trialDays = new Ref.IntRef();
            ArrayList offers = product.offerDetails;
            ProductPrice recurringPhase = null;
            if (offers != null) {
                for (Object offerElement : offers) {
                    ArrayList phases = ((PurchaseOffer) offerElement).pricingPhases.phaseList;
                    for (Object phaseElement : phases) {
                        ProductPrice phase = (ProductPrice) phaseElement;
                        // Any zero-price phase is treated as a free trial phase and is never
                        // considered as the recurring price.
                        if (phase.priceAmountMicros == 0L) {
                            // Free phase: convert its billing period (e.g. "P7D") to days
                            int current = trialDays.element;
                            String period = phase.billingPeriod;
                            // Converts a period such as "P2W" to 14 days, "P1M" to 30 and "P1Y" to
                            // 365. A D unit keeps a multiplier of 1, so "P3D" is 3. A period that
                            // does not fully match this form, such as "P1Y2M", counts as 0 days.
                            Pattern pattern = Pattern.compile("P(\\d+)([DWMY])");
                            Matcher matcher = pattern.matcher(period);
                            RegexMatch match;
                            if (!matcher.matches()) {
                                match = null;
                            } else {
                                match = new RegexMatch(matcher, period);
                            }
                            int days;
                            if (match == null) {
                                days = 0;
                            } else {
                                int count = Integer.parseInt((String) ((MatchGroupValues) match.getGroupValues()).get(1));
                                String unit = (String) ((MatchGroupValues) match.getGroupValues()).get(2);
                                int multiplier = 1;
                                if (unit.equals("W")) {
                                    multiplier = 7;
                                } else if (unit.equals("M")) {
                                    multiplier = 30;
                                } else if (unit.equals("Y")) {
                                    multiplier = 365;
                                }
                                days = count * multiplier;
                            }
                            // Keeps the longest free phase. For example, free phases of P3D and
                            // P1W across two offers give 7.
                            trialDays.element = Math.max(current, days);
                            continue;
                        }
                        // Only the first phase with recurrenceMode 1, in offer and phase order, is
                        // kept. Later ones are ignored.
                        if (phase.recurrenceMode == 1 && recurringPhase == null) {
                            recurringPhase = phase;
                        }
                    }
                }
            }
            // Without such a phase, no price update is posted, even when trial days were found.
            if (recurringPhase == null) {
                return;
            }
            Runnable priceUpdate = new PurchaseRunnable(this, product, trialDays, recurringPhase, (byte) 3);
            this.runOnUiThread(priceUpdate);
        }

    }

    @Override
    public final void onInAppProductsLoaded(List products) {
    }

    @Override
    public final void onInAppPurchasesLoaded(List history) {
    }

    /**
     * Logs a summary of each owned subscription and then runs the same handlePurchases as
     * onPurchases, without the one-time purchased event.
     */
    @Override
    public final void onSubsPurchasesLoaded(List purchases) {
        List descriptions;
        if (purchases != null) {
            Iterable purchaseIterable = (Iterable) purchases;
            descriptions = new ArrayList(CollectionSizes.collectionSizeOrDefault(purchaseIterable, 10));
            for (Object element : purchaseIterable) {
                PurchaseData purchase = (PurchaseData) element;
                ArrayList productIds = purchase.getProductIds();
                JSONObject json = purchase.jsonObject;
                // A raw purchase state of 4 is reported as 2, anything else as 1
                int state = 1;
                if (json.optInt("purchaseState", 1) == 4) {
                    state = 2;
                }
                // autoRenewing has no explicit default here, so a missing field reads as false.
                // For example, ids [a] in raw state 4 with auto-renew on log as "[a] state=2
                // renewing=true".
                boolean renewing = json.optBoolean("autoRenewing");
                descriptions.add(productIds + " state=" + state + " renewing=" + renewing);
            }
        } else {
            descriptions = null;
        }
        Log.d("DoksyIap", "owned subs: " + descriptions);
        this.handlePurchases(purchases);
    }
}
