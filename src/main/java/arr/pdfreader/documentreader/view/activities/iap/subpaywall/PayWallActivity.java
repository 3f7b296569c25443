/*
 * Shows a subscription paywall whose remote config, layout, product ids and close behaviour all
 * depend on the entry source passed in the launching intent, then loads subscription offers and
 * handles purchases through the BillingListener callbacks. inflateBinding picks the config and
 * layout before any view exists, and setupPermissionText builds the shared screenViews, settles
 * the SKU fields and skuList, registers the network receiver and starts billing through
 * initBilling. setupBackPressed and the price methods read screenViews and throw if it has not
 * been set yet, so setupPermissionText has to run before them. Loaded offers pass through
 * buildPlanInfo into priceText, planPeriod and trialDays, which updatePriceLabels turns into the
 * price and CTA texts. Every purchase callback goes through handlePurchase. A 10-second runnable
 * posted for some sources is cancelled once a price is shown or the activity is destroyed.
 */
package arr.pdfreader.documentreader.view.activities.iap.subpaywall;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.util.network.NetworkBroadcastReceiver;
import arr.pdfreader.documentreader.util.remoteconfig.PaywallRemoteConfig;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import unnamed.Pair2;
import unnamed.ActivityAnimator;
import unnamed.AdBillingListener;
import unnamed.Analytics;
import unnamed.ApiLevel26InsetsController;
import unnamed.ApiLevel30InsetsController;
import unnamed.ApiLevel35InsetsController;
import unnamed.AppUtils;
import unnamed.ArgChecks;
import unnamed.AttachStateListener;
import unnamed.AutoScrollHolder;
import unnamed.AutoScrollTask;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.BillingClientWrapper;
import unnamed.BillingListener;
import unnamed.CollectionUtils;
import unnamed.StrokeStyle;
import unnamed.CursorSwapTask;
import unnamed.DelegatingSupplier;
import unnamed.EmptyLists;
import unnamed.EnumUtils;
import unnamed.ErrorReporter;
import unnamed.IntroNavigator;
import unnamed.IterableUtils;

import unnamed.ViewBinding;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ListUtils;
import unnamed.MultiTypeDelegate;
import unnamed.NetworkChecker;
import unnamed.PageChangeDispatcher;
import unnamed.PayWallAction;
import unnamed.PayWallClickListener;
import unnamed.PayWallTask;
import unnamed.PaywallBinding;
import unnamed.PermissionChecker;
import unnamed.PlanInfo;
import unnamed.ProductPrice;
import unnamed.PreconditionErrors;
import unnamed.PremiumOffer;
import unnamed.PurchaseData;
import unnamed.PurchaseManager;
import unnamed.PurchaseOffer;
import unnamed.QueryParams;
import unnamed.ReaderUtils;
import unnamed.ResourceUtils;
import unnamed.ScreenViews;
import unnamed.ShareErrorEvent;
import unnamed.SingletonLists;
import unnamed.SlidePageTransformer;
import unnamed.MultiTypeAdapter;
import unnamed.StateHolder;
import unnamed.StringUtils;
import unnamed.SystemUiController;
import unnamed.SystemUiVisibilityListener;
import unnamed.TaggedDispatcher;
import unnamed.ValueFormatter;
import unnamed.Pair2;
import unnamed.AppUtils3;
import unnamed.ViewUtils;
import unnamed.WindowAttributesHelper;

public final class PayWallActivity extends OpsManagerActivity<ViewBinding> implements BillingListener {

    /**
     * ISO 8601 periods of one week, one month and one year; buildPlanInfo only takes a price from
     * a paid phase whose period is one of these, so a paid "P3M" phase never sets the price.
     */
    public static final Set PLAN_PERIODS = CollectionUtils.setOf(new String[]{"P1W", "P1M", "P1Y"});
    /**
     * Null means no dedicated design, so the views of the activity_iap_on_boarding binding are
     * used and getCtaText upper-cases its fallback text.
     */
    public Integer layoutRes;
    /**
     * Set only in setupPermissionText; every later reader re-checks it and throws through
     * ArgChecks when it is still null.
     */
    public ScreenViews screenViews;
    public AdBillingListener billingManager;
    /**
     * The offer handed to launchPurchaseFlow; while null, onBuyNowClicked blocks the buy with a
     * BILLING_NOT_INIT toast.
     */
    public PremiumOffer selectedDetails;
    /**
     * Either filled from a PlanInfo in selectPlan or taken from the monthly offer in
     * onSubsProductsLoaded; updatePriceLabels picks week, year or month strings from it.
     */
    public String planPeriod = "";
    /**
     * Zero means no trial, so updatePriceLabels uses the plain price string and the non-trial CTA.
     */
    public int trialDays;
    /**
     * Stays false when setupPermissionText returns early after a redirect, so onDestroy does not
     * unregister a receiver that was never registered.
     */
    public boolean receiverRegistered;
    public NetworkBroadcastReceiver networkReceiver;
    public final LazyHolder networkMonitor;
    /**
     * One-shot flags, so the purchased and closed events are logged at most once per activity
     * instance.
     */
    public boolean purchaseLogged;
    public boolean closeLogged;
    /**
     * Read by handleCloseRequest; a null value is logged as "back".
     */
    public String closeReason;
    public final LazyHolder premiumChecker;
    /**
     * Placeholder config that inflateBinding always replaces before any layout choice is made.
     */
    public PaywallRemoteConfig paywallConfig = new PaywallRemoteConfig(true, 3L, true, null, null, PaywallRemoteConfig.LAYOUT_SPLASH, 0, null, 1, 0, 0.0, 1);
    /**
     * selectPlan reads this list by index; an index outside it leaves every field and view
     * unchanged.
     */
    public List plansList = EmptyLists.EMPTY;
    /**
     * Non-null only for the MAIN source; handlePurchase accepts product ids matching it as well as
     * the two SKU fields and skuList.
     */
    public String mainSku;
    /**
     * These defaults survive only for an entry source that the switch in setupPermissionText does
     * not list.
     */
    public String monthlySku = "monthly_main_sub";
    public String annualSku = "annual_main_sub";
    /**
     * An empty string means no price is known yet: updatePriceLabels returns without doing
     * anything, and onSubsProductsLoaded only fills it while it is still empty.
     */
    public String priceText = "";
    public int selectedIndex;
    /**
     * Entry tag taken from the "from_IAP" extra. It selects the config, the SKUs, whether
     * analytics are sent, the timeout and what closing does.
     */
    public String fromSource = "MAIN";
    /**
     * When non-empty, billing requests these ids and onSubsProductsLoaded builds one PlanInfo per
     * id. When empty, only monthlySku is requested and the single-offer path is used.
     */
    public List skuList = EmptyLists.EMPTY;
    /**
     * Set just before the purchase flow launches; onCancelled and onAlreadyOwned log only while it
     * is set and then clear it.
     */
    public boolean buyPending;
    public final BackPressHandler backCallback;
    /**
     * Bound to the main looper, so the posted timeout runs on the UI thread.
     */
    public final Handler handler;
    public final PayWallTask timeoutRunnable;

    /**
     * premiumChecker is created in NONE mode, which does no locking, so its value should only be
     * read from one thread; networkMonitor uses the synchronized lazy helper instead.
     */
    public PayWallActivity() {
        this.premiumChecker = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new DelegatingSupplier(this, (byte) 28));
        this.networkMonitor = ResourceUtils.lazySynchronized(NetworkChecker.class);

        this.backCallback = new BackPressHandler(this, (byte) 14);
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = new PayWallTask(this, (byte) 0);
    }

    /**
     * Builds a PlanInfo from the first pricing phase of each offer detail. A free phase sets
     * trialDays, with a later free phase overwriting an earlier one. The first paid phase whose
     * period is in PLAN_PERIODS sets the price and period, and later ones are ignored. For
     * example, details with first phases "P1W" at 0 and "P1M" at a price give trialDays 7, that
     * price and period "P1M". A null offerDetails gives an empty price and period and zero trial
     * days.
     */
    public static PlanInfo buildPlanInfo(PremiumOffer offer) {
        String price = "";
        String period = "";
        int trialDays = 0;
        ArrayList offerDetails = offer.offerDetails;
        if (offerDetails != null) {
            Iterator iterator = offerDetails.iterator();
            while (iterator.hasNext()) {
                // Offers whose phase list is empty produce null here and are skipped.
                ProductPrice phase = (ProductPrice) IterableUtils.firstOrNull(((PurchaseOffer) iterator.next()).pricingPhases.phaseList);
                if (phase == null) {
                    continue;
                }
                long priceAmountMicros = phase.priceAmountMicros;
                String rawPeriod = phase.billingPeriod;
                // A free phase carries the trial length, e.g. "P3D" or "P1W"
                if (priceAmountMicros == 0) {
                    // The getClass() calls in this file act as null checks: a null value throws
                    // NullPointerException at that point.
                    rawPeriod.getClass();
                    if (rawPeriod.length() > 0) {
                        try {
                            // Only the single character at index 1 is read as the count and the
                            // one at index 2 as the unit. So "P3D" gives 3, "P1W" gives 1 × 7 = 7,
                            // and "P1M" falls to 0. A period shorter than three characters, or a
                            // non-digit count, throws and is caught as 0.
                            String substring = rawPeriod.substring(1, 2);
                            trialDays = Integer.parseInt(substring);
                            String unit = rawPeriod.substring(2, 3);

                            if (unit.equals("W")) {
                                trialDays *= 7;
                            } else if (!unit.equals("D")) {
                                trialDays = 0;
                            }
                        } catch (Exception e) {
                            trialDays = 0;
                        }
                    }
                }

                if (priceAmountMicros > 0) {
                    if (PLAN_PERIODS.contains(rawPeriod)) {
                        // Only an empty price gets filled, so the first qualifying phase wins, and
                        // its period is taken along with it to keep the two consistent.
                        if (price.length() == 0) {
                            String formattedPrice = phase.formattedPrice;
                            formattedPrice.getClass();
                            price = StringUtils.removeSuffix(formattedPrice, ".00");
                            rawPeriod.getClass();
                            period = rawPeriod;
                        }
                    }
                }
            }
        }


        return new PlanInfo(offer, price, period, trialDays);
    }

    /**
     * Chooses the config from the entry source and maps its layout type to a design layout. It
     * then puts the window into edge-to-edge mode and inflates the fallback layout into a
     * PaywallBinding. Each required view is looked up in turn and the search stops at the first
     * missing one, whose resource name goes into the error.
     */
    @Override
    public final ViewBinding inflateBinding() {
        Intent intent = this.getIntent();
        String source = intent != null ? intent.getStringExtra("from_IAP") : null;
        if (source == null) {
            source = "MAIN";
        }

        this.fromSource = source;
        // A string switch written as a hash switch: each case still compares the exact string. An
        // equal hash with a different string, and any source not listed (for example "ONBOARDING"
        // or "SPLASH_HOME"), falls back to the splash config.
        switch (this.fromSource.hashCode()) {
            case -1021369154:
                if (this.fromSource.equals("INTER_NO_FILL")) {
                    this.paywallConfig = ReaderUtils.loadPaywallConfig("inapp_on_nofill_inter");
                } else {
                    Intent intent2 = this.getIntent();
                    // The "iap_intent_open" extra picks between the two splash keys; a missing
                    // intent or extra counts as false and gives "inapp_splash".
                    this.paywallConfig = ReaderUtils.loadPaywallConfig(intent2 != null && intent2.getBooleanExtra("iap_intent_open", false) ? "inapp_splash_intent" : "inapp_splash");
                }
                break;
            case -256763340:
                if (this.fromSource.equals("PREMIUM_OFFER")) {
                    // PREMIUM_OFFER reads a separate premium-offer config and converts it to a
                    // PaywallRemoteConfig, so every later getter works the same way for it.
                    this.paywallConfig = ReaderUtils.loadPremiumOfferConfig().asPaywallConfig();
                } else {
                    Intent intent3 = this.getIntent();
                    this.paywallConfig = ReaderUtils.loadPaywallConfig(intent3 != null && intent3.getBooleanExtra("iap_intent_open", false) ? "inapp_splash_intent" : "inapp_splash");
                }
                break;
            case 2358713:
                if (this.fromSource.equals("MAIN")) {
                    this.paywallConfig = ReaderUtils.loadPaywallConfig("inapp_others");
                } else {
                    Intent intent4 = this.getIntent();
                    this.paywallConfig = ReaderUtils.loadPaywallConfig(intent4 != null && intent4.getBooleanExtra("iap_intent_open", false) ? "inapp_splash_intent" : "inapp_splash");
                }
                break;
            default:
                Intent intent5 = this.getIntent();
                this.paywallConfig = ReaderUtils.loadPaywallConfig(intent5 != null && intent5.getBooleanExtra("iap_intent_open", false) ? "inapp_splash_intent" : "inapp_splash");
        }

        // Types 3 to 11 each get a dedicated design; any other type leaves layoutRes null, and
        // setupPermissionText then uses the binding's own views.
        switch (this.paywallConfig.getLayoutType()) {
            case 3:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_season_christmas;
                break;
            case 4:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_season_black_friday;
                break;
            case 5:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_season_new_year;
                break;
            case 6:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_go_table;
                break;
            case 7:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_go_animated;
                break;
            case 8:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_go_plans;
                break;
            case 9:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_go_slider;
                break;
            case 10:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_go_crown;
                break;
            case 11:
                this.layoutRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.paywall_go_ticks;
                break;
            default:
                this.layoutRes = null;
        }

        AppUtils.setupTransparentSystemBars(this);

        boolean useDarkStatusBarIcons;
        // Types 3, 4, 5 and 8 set this flag. The visibility listener receives it, and it turns off
        // the light status and navigation bar appearance below.
        switch (this.paywallConfig.getLayoutType()) {
            case 3:
            case 4:
            case 5:
            case 8:
                useDarkStatusBarIcons = true;
                break;
            default:
                useDarkStatusBarIcons = false;
        }

        // Display cutout modes exist only from API 28, so older versions skip the window attribute
        // change.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowAttributesHelper.allowShortEdgesCutout(this.getWindow().getAttributes());
        }

        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        // The listener is attached before the visibility flags are applied on the next line, so it
        // is already in place for that change and for any later ones.
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView, this, useDarkStatusBarIcons));
        this.getWindow().getDecorView().setSystemUiVisibility(3842);
        if (useDarkStatusBarIcons) {
            Window window = this.getWindow();
            View root = this.getWindow().getDecorView();
            MultiTypeDelegate tag = new MultiTypeDelegate(root);
            LazyFactory controller;
            // The insets controller implementation is picked by API level (35, 30, 26 or older),
            // and each one wraps the same window and decor view.
            if (Build.VERSION.SDK_INT >= 35) {
                controller = new ApiLevel35InsetsController(window, tag);
            } else if (Build.VERSION.SDK_INT >= 30) {
                controller = new ApiLevel30InsetsController(window, tag);
            } else if (Build.VERSION.SDK_INT >= 26) {
                controller = new ApiLevel26InsetsController(window, tag);
            } else {
                controller = new SystemUiController(window, tag);
            }
            controller.setLightStatusBars(false);
            controller.setLightNavigationBars(false);
        }

        // The fallback layout is inflated even when a design layout is chosen, because
        // setupPermissionText still uses this binding, for example to clip btnSubNowFrame.
        LayoutInflater inflater = this.getLayoutInflater();
        int layoutId = pdf.pdfreader.pdfviewer.alldocumentreader.R.layout.activity_iap_on_boarding;
        View root = inflater.inflate(layoutId, null, false);
        int id = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.btnClose;
        // id is updated before each lookup, so when a view is missing the error names that view
        // and not one found earlier.
        ImageView btnClose = (ImageView) AppUtils3.findViewInChildren(id, root);
        if (btnClose != null) {
            id = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.btnSubNow;
            TextView btnSubNow = (TextView) AppUtils3.findViewInChildren(id, root);
            if (btnSubNow != null) {
                id = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.btnSubNowFrame;
                FrameLayout btnSubNowFrame = (FrameLayout) AppUtils3.findViewInChildren(id, root);
                if (btnSubNowFrame != null) {
                    id = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.btnSubNowRipple;
                    LottieAnimationView btnSubNowRipple = (LottieAnimationView) AppUtils3.findViewInChildren(id, root);
                    if (btnSubNowRipple != null) {
                        id = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywallContent;
                        LinearLayout paywallContent = (LinearLayout) AppUtils3.findViewInChildren(id, root);
                        if (paywallContent != null) {
                            id = pdf.pdfreader.pdfviewer.alldocumentreader.R.id.tvOffer;
                            TextView tvOffer = (TextView) AppUtils3.findViewInChildren(id, root);
                            if (tvOffer != null) {
                                return new PaywallBinding((LinearLayout) root, btnClose, btnSubNow, btnSubNowFrame, paywallContent, tvOffer);
                            }
                        }
                    }
                }
            }
        }

        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Does no setup of its own; the cast only confirms that the binding is a PaywallBinding.
     */
    @Override
    public final void setupPrimary(ViewBinding binding) {
        PaywallBinding viewBinding = (PaywallBinding) binding;
    }

    /**
     * Registers the back callback and click listeners on views from screenViews, so it depends on
     * setupPermissionText having set that field. Tags 0 and 1 go to the close button and the CTA;
     * 2 and 3 are added only when the config turns on full-screen clicks.
     */
    @Override
    public final void setupBackPressed(ViewBinding binding) {
        PaywallBinding viewBinding = (PaywallBinding) binding;
        // Passing the activity as lifecycle owner lets the dispatcher enable the callback only
        // while the activity is started and drop it when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        ScreenViews screens = this.screenViews;
        if (screens == null) {
            ArgChecks.throwUninitialized("screen");
            throw null;
        }

        AppUtils.setSafeClickListener((View) screens.closeButton, new PayWallClickListener(this, (byte) 0));
        screens = this.screenViews;
        if (screens == null) {
            ArgChecks.throwUninitialized("screen");
            throw null;
        }

        AppUtils.setSafeClickListener((View) screens.ctaButton, new PayWallClickListener(this, (byte) 1));
        // With full-screen click enabled, taps on the whole root and on the content area get their
        // own listener tags.
        if (this.paywallConfig.getFullScreenClick()) {
            screens = this.screenViews;
            if (screens == null) {
                ArgChecks.throwUninitialized("screen");
                throw null;
            }

            AppUtils.setSafeClickListener((View) screens.root, new PayWallClickListener(this, (byte) 2));
            screens = this.screenViews;
            if (screens == null) {
                ArgChecks.throwUninitialized("screen");
                throw null;
            }

            View content = (View) screens.content;
            // Design layouts may lack paywall_content, and findViewById then returns null, so that
            // listener is skipped.
            if (content != null) {
                AppUtils.setSafeClickListener(content, new PayWallClickListener(this, (byte) 3));
            }
        }

    }

    /**
     * Builds screenViews from either the design layout or the fallback binding. After a redirect
     * check it chooses SKUs and the plan list, logs the view, schedules the close button and
     * timeout, sets the CTA text, registers the connectivity receiver and finally starts billing.
     */
    @Override
    public final void setupPermissionText(ViewBinding binding) {
        PaywallBinding viewBinding = (PaywallBinding) binding;
        Integer layout = this.layoutRes;
        ScreenViews screens;
        if (layout != null) {
            // Inflating with the content frame as parent but not attaching gives correct layout
            // params, and setContentView then replaces whatever content was set before.
            View view = this.getLayoutInflater().inflate(layout.intValue(), (ViewGroup) this.findViewById(android.R.id.content), false);
            this.setContentView(view);
            view.getClass();
            // paywall_cta is required. Its label can be a separate paywall_cta_label or the CTA
            // itself when it is a TextView; a design with neither is rejected through
            // illegalState.
            View cta = ViewUtils.findViewOrThrow(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_cta, view);
            TextView ctaLabel = (TextView) view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_cta_label);
            if (ctaLabel == null) {
                ctaLabel = cta instanceof TextView ? (TextView) cta : null;
                if (ctaLabel == null) {
                    PreconditionErrors.illegalState("paywall design: paywall_cta is not a text view and there is no paywall_cta_label");
                    return;
                }
            }

            ViewUtils.forEachView(view, new ValueFormatter((byte) 23));
            View ctaFrame = view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_cta_frame);
            if (ctaFrame != null) {
                // Clipping to the outline keeps the frame's children inside the shape of its
                // background.
                ctaFrame.setClipToOutline(true);
            }

            ViewPager2 slider = (ViewPager2) view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_slider);
            if (slider != null) {
                LinearLayout dots = (LinearLayout) view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_slider_dots);
                // The holder owns the slide list, the dots and the auto-scroll task that the
                // adapter and callbacks below share.
                AutoScrollHolder autoScroll = new AutoScrollHolder(slider, dots);
                List slides = (List) autoScroll.slides;
                float density = slider.getResources().getDisplayMetrics().density;
                slider.setAdapter(new MultiTypeAdapter(autoScroll, (byte) 1));
                // One offscreen page on each side keeps the neighbours laid out so they can show
                // in the padding. The transformer gets 12 dp in pixels, which is 36 at density 3.
                slider.setOffscreenPageLimit(1);
                slider.setPageTransformer(new SlidePageTransformer((int) (12.0F * density)));
                View firstChild = slider.getChildAt(0);
                RecyclerView recycler = firstChild instanceof RecyclerView ? (RecyclerView) firstChild : null;
                if (recycler != null) {
                    // Side padding lets the neighbouring slides peek in
                    int padding = (int) (density * 30.0F);
                    recycler.setPadding(padding, 0, padding, 0);
                    // Turning off clipToPadding lets pages draw into the 30 dp side padding (90 px
                    // at density 3), and overscroll mode 2 removes the overscroll glow.
                    recycler.setClipToPadding(false);
                    recycler.setOverScrollMode(2);
                }
                // Start far into the list so the slider can be scrolled both ways
                slider.setCurrentItem(slides.size() * 500, false);
                if (dots != null) {
                    dots.removeAllViews();
                    int spacing = (int) (6.0F * dots.getResources().getDisplayMetrics().density);
                    int count = slides.size();
                    for (int index = 0; index < count; index++) {
                        // One dot per slide, hidden from accessibility services and sized to wrap
                        // content. Every dot after the first is spaced 6 dp from its neighbour.
                        View dot = new ImageView(dots.getContext());
                        dot.setImportantForAccessibility(2);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                        if (index > 0) {
                            params.setMarginStart(spacing);
                        }
                        dot.setLayoutParams(params);
                        dots.addView(dot);
                    }
                    // The modulo maps the large start position back to a slide: with 4 slides the
                    // start item 2000 selects dot 0.
                    autoScroll.selectDot(slider.getCurrentItem() % slides.size());
                }
                // Page changes and window attach or detach events are forwarded to the holder.
                slider.registerOnPageChangeCallback(new PageChangeDispatcher(autoScroll, (byte) 1));
                slider.addOnAttachStateChangeListener(new AttachStateListener(autoScroll, (byte) 5));
                // A slider that is already attached will not get an attach event, so the first
                // auto-scroll is scheduled here for 3 s later. Removing the task first prevents a
                // double posting.
                if (slider.isAttachedToWindow()) {
                    View pager = (ViewPager2) autoScroll.pager;
                    AutoScrollTask task = (AutoScrollTask) autoScroll.autoScrollTask;
                    pager.removeCallbacks(task);
                    pager.postDelayed(task, 3000L);
                }
            }

            // Close, price and CTA views are required in a design; content and the plans container
            // may be null.
            screens = new ScreenViews(view, ViewUtils.findViewOrThrow(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_close, view), cta, ctaLabel, (TextView) ViewUtils.findViewOrThrow(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_price, view), view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_content), (ViewGroup) view.findViewById(pdf.pdfreader.pdfviewer.alldocumentreader.R.id.paywall_plans));
        } else {
            // The fallback uses btnSubNow as both the CTA and its label and has no plans
            // container, so the plan list is never built for it.
            TextView subNow = viewBinding.btnSubNow;
            screens = new ScreenViews(Objects.requireNonNull(viewBinding.root), viewBinding.btnClose, subNow, subNow, viewBinding.tvOffer, viewBinding.paywallContent, null);
        }


        this.screenViews = screens;
        // The binding's frame is clipped in both branches, even when a design layout has replaced
        // the content.
        viewBinding.btnSubNowFrame.setClipToOutline(true);
        // When a redirect happens, the method returns before the SKUs, the receiver and billing
        // are set up. receiverRegistered then stays false and billingManager stays null, and
        // onDestroy allows for both.
        if (PermissionChecker.redirectIfNeeded(this, new PayWallAction(this, (byte) 0), new PayWallAction(this, (byte) 1))) {
            return;
        }

        // Each source fixes its monthly or weekly and annual SKUs; only MAIN also sets mainSku,
        // and unlisted sources keep the field defaults.
        switch (this.fromSource) {
            case "SPLASH_HOME":
                this.monthlySku = "weekly_splash";
                this.annualSku = "annual_splash_sub";
                break;
            case "INTER_NO_FILL":
                this.monthlySku = "monthly_fall_back";
                this.annualSku = "annual_main_sub";
                break;
            case "PREMIUM_OFFER":
                this.monthlySku = "monthly_remove_ads";
                this.annualSku = "annual_main_sub";
                break;
            case "MAIN":
                this.monthlySku = "monthly_main";
                this.annualSku = "annual_main_sub";
                this.mainSku = "monthly_main_sub";
                break;
            case "ONBOARDING":
                this.monthlySku = "weekly_splash";
                this.annualSku = "annual_onboarding_sub";
                break;
            case "INTENT_SPLASH_HOME":
                this.monthlySku = "weekly_splash";
                this.annualSku = "annual_main_sub";
                break;
            default:
                break;
        }

        screens = this.screenViews;
        if (screens == null) {
            ArgChecks.throwUninitialized("screen");
            throw null;
        }

        ViewGroup plans = (ViewGroup) screens.plansContainer;
        // Without a plans container skuList stays empty. In that case billing requests only
        // monthlySku and onSubsProductsLoaded takes the single-offer path.
        if (plans != null) {
            List<String> configPlans = this.paywallConfig.getPlans();
            // Config plans take priority; otherwise the candidates are monthlySku, "monthly_main"
            // and "annual_main_sub". For INTER_NO_FILL that list starts with "monthly_fall_back".
            Iterable candidates = (Iterable) (configPlans == null ? ListUtils.listOf(new String[]{this.monthlySku, "monthly_main", "annual_main_sub"}) : configPlans);
            ArrayList knownPlans = new ArrayList<>();

            for (Object candidate : candidates) {
                String sku = (String) candidate;
                if (PurchaseManager.productIds.contains(sku)) {
                    knownPlans.add(candidate);
                }
            }

            // Unknown ids are filtered out and duplicates removed. If nothing is left, the list
            // falls back to just monthlySku, so billing always has at least one id.
            Collection distinctPlans = (Collection) IterableUtils.toList(IterableUtils.toSet(knownPlans));
            this.skuList = (List) (distinctPlans.isEmpty() ? SingletonLists.listOf(this.monthlySku) : distinctPlans);
        }

        Log.e("PaywallLog",
                "PayWallActivity:" +
                        "\niapFrom=" + this.fromSource +
                        "\npaywallConfig=" + this.paywallConfig +
                        "\nSKU_MONTHLY_SUB=" + this.monthlySku
        );


        // Like every logAnalyticsEvent and logFirebaseEvent call, this is sent only for the
        // ONBOARDING and SPLASH_HOME sources.
        this.logFirebaseEvent("fo2_paywall_shown", new Pair2("entry", this.fromSource));
        screens = this.screenViews;
        if (screens == null) {
            ArgChecks.throwUninitialized("screen");
            throw null;
        }

        AppUtils.showWithDelay((View) screens.closeButton, this.paywallConfig.getCrossDelaySeconds());
        // The 10-second task is posted only for sources outside MAIN, INTER_NO_FILL and
        // PREMIUM_OFFER (for example SPLASH_HOME or ONBOARDING). updatePriceLabels and onDestroy
        // remove it.
        if (!CollectionUtils.setOf(new String[]{"MAIN", "INTER_NO_FILL", "PREMIUM_OFFER"}).contains(this.fromSource)) {
            PayWallTask timeout = this.timeoutRunnable;
            this.handler.postDelayed(timeout, 10000L);
        }

        // The CTA starts with trial wording until updatePriceLabels knows whether the chosen offer
        // has a trial.
        screens = this.screenViews;
        if (screens == null) {
            ArgChecks.throwUninitialized("screen");
            throw null;
        }

        ((TextView) screens.ctaLabel).setText(this.getCtaText(true));
        NetworkBroadcastReceiver receiver = new NetworkBroadcastReceiver();
        this.networkReceiver = receiver;
        receiver.listener = new StrokeStyle(this, (byte) 5);

        // The flag is set right after registration so onDestroy unregisters exactly what was
        // registered here.
        this.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        this.receiverRegistered = true;
        // Called last because initBilling reads skuList, which is final only after the plans step
        // above.
        this.initBilling();
    }

    /**
     * Copies the PlanInfo at this index into the current selection, restyles the plan pills and
     * refreshes the labels. The pill at the same child position counts as selected, so the
     * container's children must be in the same order as plansList.
     */
    public final void selectPlan(int index) {
        PlanInfo planInfo = (PlanInfo) IterableUtils.getOrNull(index, this.plansList);
        if (planInfo != null) {
            this.selectedIndex = index;
            this.selectedDetails = planInfo.offer;
            this.priceText = planInfo.price;
            this.planPeriod = planInfo.period;
            this.trialDays = planInfo.trialDays;
            ScreenViews screens = this.screenViews;
            if (screens == null) {
                ArgChecks.throwUninitialized("screen");
                throw null;
            }

            ViewGroup plans = (ViewGroup) screens.plansContainer;
            if (plans != null) {

                for (int position = 0; position < plans.getChildCount(); ++position) {
                    View plan = plans.getChildAt(position);
                    // Children that are not TextViews are left untouched.
                    TextView tile = plan instanceof TextView ? (TextView) plan : null;
                    if (tile != null) {
                        boolean selected = position == index;
                        tile.setSelected(selected);
                        tile.setBackgroundResource(selected ? pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.gopro_bg_plan_pill_on : pdf.pdfreader.pdfviewer.alldocumentreader.R.drawable.gopro_bg_plan_pill_off);
                        tile.setTextColor(this.getColor(selected ? pdf.pdfreader.pdfviewer.alldocumentreader.R.color.gopro_plan_ink : pdf.pdfreader.pdfviewer.alldocumentreader.R.color.white));
                    }
                }
            }

            this.updatePriceLabels();
        }
    }

    /**
     * Does nothing until a price is known. It then cancels the timeout, logs the trial length and
     * chooses a string pair by period: "P1W" gives week strings, "P1Y" gives year strings, and
     * anything else, including an empty period, gives month strings. For example, 7 trial days and
     * period "P1Y" format the year trial string with 7 and the price.
     */
    public final void updatePriceLabels() {
        if (this.priceText.length() == 0) {
            return;
        }

        this.handler.removeCallbacks(this.timeoutRunnable);
        boolean hasTrial = this.trialDays > 0;
        this.logFirebaseEvent("fo2_paywall_price_shown", new Pair2("trial_days", Integer.valueOf(this.trialDays)));
        ScreenViews screens = this.screenViews;
        if (screens == null) {
            ArgChecks.throwUninitialized("screen");
            throw null;
        }

        TextView priceLabel = (TextView) screens.priceLabel;
        String period = this.planPeriod;
        Pair2 labels;
        if (ArgChecks.areEqual(period, "P1W")) {
            Integer trialRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_iap_trial_then_week;
            Integer priceRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_iap_price_week;
            labels = new Pair2(trialRes, priceRes);
        } else if (ArgChecks.areEqual(period, "P1Y")) {
            Integer trialRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_iap_trial_then_year;
            Integer priceRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_iap_price_year;
            labels = new Pair2(trialRes, priceRes);
        } else {
            Integer trialRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_iap_trial_then_month;
            Integer priceRes = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_iap_price_month;
            labels = new Pair2(trialRes, priceRes);
        }

        int trialTextRes = ((Number) labels.first).intValue();
        int priceTextRes = ((Number) labels.second).intValue();
        CharSequence text;
        // The trial string receives the day count and the price; the plain string receives only
        // the price.
        if (hasTrial) {
            text = this.getString(trialTextRes, Integer.valueOf(this.trialDays), this.priceText);
        } else {
            text = this.getString(priceTextRes, this.priceText);
        }

        priceLabel.setText(text);
        // Visibility 0 is View.VISIBLE; the label may start hidden in the layout.
        priceLabel.setVisibility(0);
        ((TextView) screens.ctaLabel).setText(this.getCtaText(hasTrial));
    }

    /**
     * Logs the close once, using closeReason or "back", then acts on the entry source. Sources not
     * listed in the switch do not finish the activity.
     */
    public final void handleCloseRequest() {
        if (!this.closeLogged) {
            this.closeLogged = true;
            String how = this.closeReason;
            if (how == null) {
                how = "back";
            }

            this.logAnalyticsEvent("fo2_paywall_closed", new Pair2("how", how));
        }

        String source = this.fromSource;
        switch (source) {
            case "INTER_NO_FILL":
                this.finish();
                break;
            case "PREMIUM_OFFER":
                this.finish();
                break;
            case "SPLASH_HOME":
                // A next screen is started only when this activity is the task root, since
                // otherwise finishing it returns to the activity below. The flag read from
                // premiumChecker's state selects the language screen or MainActivity, and the
                // activity finishes in every case.
                if (this.isTaskRoot()) {
                    boolean isPremium = ((StateHolder) this.premiumChecker.getValue()).repository.documentsFlow.getValue();
                    if (isPremium) {
                        this.startActivity(IntroNavigator.getLanguageIntent(this));
                        this.finish();
                    } else {
                        this.startActivity(new Intent(this, MainActivity.class));
                    }
                }

                this.finish();
                break;
            case "ONBOARDING":
                if (this.isTaskRoot()) {
                    boolean isPremium = ((StateHolder) this.premiumChecker.getValue()).repository.documentsFlow.getValue();
                    if (isPremium) {
                        this.startActivity(IntroNavigator.getLanguageIntent(this));
                        this.finish();
                    } else {
                        this.startActivity(new Intent(this, MainActivity.class));
                    }
                }

                this.finish();
                break;
            case "INTENT_SPLASH_HOME":
                this.finish();
                break;
            case "MAIN":
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the config's text for the first configuration locale and trial state when there is one.
     * Otherwise layouts 8 to 10 show "continue". Every other layout shows start-trial or
     * subscribe-now text, upper-cased with that locale only for the fallback binding.
     */
    public final String getCtaText(boolean isTrial) {
        Locale locale = this.getResources().getConfiguration().getLocales().get(0);
        PaywallRemoteConfig config = this.paywallConfig;
        locale.getClass();
        String ctaTitle = config.ctaFor(locale, isTrial);
        if (ctaTitle != null) {
            return ctaTitle;
        } else {
            Integer ctaTitleResId;


            switch (this.paywallConfig.getLayoutType()) {
                case 8:
                case 9:
                case 10:
                    ctaTitleResId = pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_continue;
                    break;

                default:
                    ctaTitleResId = null;


            }

            if (ctaTitleResId != null) {
                String title = this.getString(ctaTitleResId.intValue());
                title.getClass();
                return title;
            } else {
                String title = this.getString(isTrial ? pdf.pdfreader.pdfviewer.alldocumentreader.R.string.doksy_iap_start_trial : pdf.pdfreader.pdfviewer.alldocumentreader.R.string.subscribe_now);
                title.getClass();
                if (this.layoutRes == null) {
                    String upperTitle = title.toUpperCase(locale);
                    upperTitle.getClass();
                    return upperTitle;
                } else {
                    return title;
                }
            }
        }
    }

    /**
     * Ignores any product id that is not one of this screen's SKUs or in skuList. For each
     * matching id, an unacknowledged purchase is acknowledged through the billing client, and an
     * acknowledged one posts task 3 to the UI thread. A purchase with two matching ids is
     * therefore handled twice.
     */
    public final void handlePurchase(PurchaseData purchase) {
        ArrayList productIds = purchase.getProductIds();
        for (Object element : productIds) {
            String id = (String) element;
            if (!ArgChecks.areEqual(this.monthlySku, id) && !ArgChecks.areEqual(this.annualSku, id) && !ArgChecks.areEqual(this.mainSku, id) && !this.skuList.contains(id)) {
                continue;
            }

            // optBoolean defaults to true, so purchase JSON without an "acknowledged" key counts
            // as acknowledged.
            if (!purchase.jsonObject.optBoolean("acknowledged", true)) {
                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken != null) {
                    QueryParams params = new QueryParams((byte) 4);
                    params.purchaseToken = purchaseToken;
                    AdBillingListener billing = this.billingManager;
                    billing.getClass();
                    BillingClientWrapper client = (BillingClientWrapper) billing.client;
                    // With no billing client the acknowledgement is skipped without any callback.
                    // getClass() above throws when billingManager itself is null.
                    if (client != null) {
                        client.acknowledgePurchase(params, new TaggedDispatcher(this, (byte) 1));
                    }
                    continue;
                }
                // An unacknowledged purchase without a token stops the whole loop here, so later
                // product ids are not processed.
                PreconditionErrors.illegalArgument("Purchase token must be set");
                return;
            }
            runOnUiThread(new PayWallTask(this, (byte) 3));
        }

    }

    /**
     * Requests a copy of skuList, or just monthlySku when it is empty. The activity is passed as
     * both context and listener, so results come back through the BillingListener methods of this
     * class.
     */
    public final void initBilling() {
        ArrayList skus = this.skuList.isEmpty() ? ListUtils.arrayListOf(new String[]{this.monthlySku}) : new ArrayList((Collection) this.skuList);
        Log.d("networkcheck", "initBillingProcess");
        this.billingManager = new AdBillingListener(this, this, null, skus);
    }

    /**
     * Events are sent only when the source is ONBOARDING or SPLASH_HOME; all other sources log
     * nothing through this method.
     */
    public final void logAnalyticsEvent(String event, Pair2... params) {
        if (ArgChecks.areEqual(this.fromSource, "ONBOARDING") || ArgChecks.areEqual(this.fromSource, "SPLASH_HOME")) {
            Analytics.INSTANCE.logEvent(event, Arrays.copyOf(params, params.length));
        }

    }

    /**
     * Applies the same source check as logAnalyticsEvent but sends through the Firebase logger.
     */
    public final void logFirebaseEvent(String event, Pair2... params) {
        if (ArgChecks.areEqual(this.fromSource, "ONBOARDING") || ArgChecks.areEqual(this.fromSource, "SPLASH_HOME")) {
            Analytics.INSTANCE.logFirebaseEvent(event, Arrays.copyOf(params, params.length));
        }

    }

    /**
     * Checks in order for a connection, a selected offer and a ready billing client. Each failure
     * logs "buy_blocked" with its reason and shows a toast. For example, when offline the reason
     * is "no_internet" and the offer is never checked. The first logFirebase call is not limited
     * by entry source.
     */
    public final void onBuyNowClicked(String from) {
        FirebaseUtilKt.logFirebase(this, "a_premium_purchase_now_press", "Event is triggered when purchase now is pressed.");
        this.logAnalyticsEvent("fo2_paywall_buy_press", new Pair2("from", from));
        if (((NetworkChecker) this.networkMonitor.getValue()).isConnected()) {
            PremiumOffer offer = this.selectedDetails;
            if (offer == null) {
                this.logAnalyticsEvent("fo2_paywall_buy_blocked", new Pair2("why", "no_price"));
                ToastType type = ToastType.BILLING_NOT_INIT;
                boolean editType = EnumUtils.nameStartsWith(type, "EDIT_", false);
                ViewUtils.runOnMainThread(this, new ShareErrorEvent((byte) 1, type, editType));
                return;
            }

            AdBillingListener billing = this.billingManager;
            boolean ready = false;
            if (billing != null) {
                // A manager whose client is null throws on getClass() here; only a missing manager
                // counts as not ready.
                BillingClientWrapper client = (BillingClientWrapper) billing.client;
                client.getClass();
                ready = client.isReady();
            }

            if (!ready) {
                this.logAnalyticsEvent("fo2_paywall_buy_blocked", new Pair2("why", "billing_not_ready"));
                ToastType type = ToastType.BILLING_NOT_INIT;
                boolean editType = EnumUtils.nameStartsWith(type, "EDIT_", false);
                ViewUtils.runOnMainThread(this, new ShareErrorEvent((byte) 1, type, editType));
                return;
            }

            // buyPending is set before the flow launches, so a quick cancel or already-owned
            // result is still logged.
            this.logAnalyticsEvent("fo2_paywall_play_opened");
            this.buyPending = true;
            AdBillingListener purchaseBilling = this.billingManager;
            if (purchaseBilling != null) {
                purchaseBilling.launchPurchaseFlow(offer);
            }
        } else {
            this.logAnalyticsEvent("fo2_paywall_buy_blocked", new Pair2("why", "no_internet"));
            ToastType type = ToastType.NO_INTERNET;
            boolean editType = EnumUtils.nameStartsWith(type, "EDIT_", false);
            ViewUtils.runOnMainThread(this, new ShareErrorEvent((byte) 1, type, editType));
        }

    }

    /**
     * Billing being unavailable is not handled on this screen.
     */
    @Override
    public final void onUnavailable() {

    }

    /**
     * Has two modes. With a skuList, the first offer matching each id in order becomes a PlanInfo,
     * and ids without an offer are skipped. For example, if only the annual offer arrived, the
     * list has one entry at index 0. The resulting list, even if empty, is posted to the UI
     * thread. Without a skuList, only the monthlySku offer is used, and nothing happens if it is
     * missing.
     */
    @Override
    public final void onSubsProductsLoaded(List products) {
        Object match = null;
        if (!((Collection) this.skuList).isEmpty()) {
            ArrayList plans = new ArrayList<>();
            for (String sku : (Iterable<String>) this.skuList) {
                PlanInfo info;
                if (products != null) {
                    Iterator iterator = ((Iterable) products).iterator();
                    Object found;
                    // A linear search that leaves found null when no offer has this product id.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!ArgChecks.areEqual(((PremiumOffer) found).productId, sku));
                    PremiumOffer offer = (PremiumOffer) found;
                    if (offer != null) {
                        info = buildPlanInfo(offer);
                    } else {
                        info = null;
                    }
                } else {
                    info = null;
                }
                if (info != null) {
                    plans.add(info);
                }
            }
            this.runOnUiThread(new CursorSwapTask(this, plans, (byte) 28));
            return;
        }

        if (products != null) {
            for (Object product : products) {
                if (ArgChecks.areEqual(((PremiumOffer) product).productId, this.monthlySku)) {
                    match = product;
                    break;
                }
            }

            PremiumOffer offer = (PremiumOffer) match;
            if (offer == null) {
                return;
            }

            this.selectedDetails = offer;
            PlanInfo info = buildPlanInfo(offer);
            String price = info.price;
            int trial = info.trialDays;
            // A later load can raise trialDays, but only a positive value replaces the current
            // one.
            if (trial > 0) {
                this.trialDays = trial;
            }

            // The price and period are taken only once and together, so a later load cannot
            // replace a price that is already shown.
            if (this.priceText.length() == 0 && price.length() > 0) {
                this.priceText = price;
                this.planPeriod = info.period;
            }

            this.runOnUiThread(new PayWallTask(this, (byte) 1));
        }
    }

    /**
     * Restored one-time purchases take the same path as new ones.
     */
    @Override
    public final void onInAppPurchasesLoaded(List purchases) {
        if (purchases != null) {
            for (PurchaseData purchase : (List<PurchaseData>) purchases) {
                this.handlePurchase(purchase);
            }
        }

    }

    /**
     * The purchased event is logged on the first non-empty result only. Every purchase, old or
     * new, then goes through handlePurchase.
     */
    @Override
    public final void onPurchases(List purchases) {
        Collection purchaseCollection = (Collection) purchases;
        if (purchaseCollection != null && !purchaseCollection.isEmpty() && !this.purchaseLogged) {
            this.purchaseLogged = true;
            this.logAnalyticsEvent("fo2_paywall_purchased");
        }

        if (purchases != null) {
            for (PurchaseData purchase : (List<PurchaseData>) purchases) {
                this.handlePurchase(purchase);
            }
        }

    }

    /**
     * One-time products are ignored; plans are built only from subscription offers.
     */
    @Override
    public final void onInAppProductsLoaded(List products) {
    }

    /**
     * Logs a cancel only for a flow launched from this screen, then clears the pending flag so a
     * repeat callback logs nothing.
     */
    @Override
    public final void onCancelled() {
        if (this.buyPending) {
            this.buyPending = false;
            this.logAnalyticsEvent("fo2_paywall_buy_cancel");
        }

    }

    /**
     * Mirrors onCancelled for a product the user already owns.
     */
    @Override
    public final void onAlreadyOwned() {
        if (this.buyPending) {
            this.buyPending = false;
            this.logAnalyticsEvent("fo2_paywall_already_owned");
        }

    }

    /**
     * Removes the timeout so it cannot run after destruction, and resets billing if it was
     * started. The receiver is unregistered only when it was registered.
     */
    @Override
    public final void onDestroy() {
        this.handler.removeCallbacks(this.timeoutRunnable);
        AdBillingListener billing = this.billingManager;
        if (billing != null) {
            billing.reset();
        }

        if (this.receiverRegistered) {
            this.unregisterReceiver(this.networkReceiver);
        }

        super.onDestroy();
    }

    /**
     * The transition is applied before super.onStart so it takes effect as the activity becomes
     * visible.
     */
    @Override
    public final void onStart() {
        ActivityAnimator.applyTransition(this, false);
        super.onStart();
    }

    /**
     * Existing subscription purchases are handled exactly like new ones, so an owned plan is
     * acknowledged or completed on load.
     */
    @Override
    public final void onSubsPurchasesLoaded(List purchases) {
        if (purchases != null) {
            for (PurchaseData purchase : (List<PurchaseData>) purchases) {
                this.handlePurchase(purchase);
            }
        }

    }

}
