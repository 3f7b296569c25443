/*
 * Shows the premium upgrade screen: it inflates and checks its layout, then wires the close,
 * terms, privacy and purchase buttons and fills a horizontally scrolling list of six feature
 * cards. During setup it registers a connectivity receiver and creates the billing manager,
 * passing this activity as the listener. Loaded products feed the "remove_ads" price into two text
 * strings, and every purchase callback sends each purchase through handlePurchases, which either
 * acknowledges it or runs the premium task on the UI thread. onDestroy stops the scroll loop,
 * resets billing and unregisters the receiver.
 */
package arr.pdfreader.documentreader.view.activities.premium;

import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.data.model.PremiumDocs;
import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.util.network.NetworkBroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

import unnamed.AdBillingListener;
import unnamed.AppUtils;
import unnamed.ArgChecks;
import unnamed.BackPressHandler;
import unnamed.OpsManagerActivity;
import unnamed.BillingClientWrapper;
import unnamed.BillingListener;
import unnamed.StrokeStyle;
import unnamed.DebugLog;
import unnamed.DispatchingLambda;
import unnamed.DocsAdapter;
import unnamed.ErrorReporter;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import kotlin.LazyThreadSafetyMode;
import unnamed.Logger2;
import unnamed.NetworkChecker;
import unnamed.PremiumClickListener;
import unnamed.PremiumOffer;
import unnamed.ProductPricing;
import unnamed.PurchaseData;
import unnamed.QueryParams;
import unnamed.ResourceUtils;
import unnamed.SpotLightAnimation;
import unnamed.SubscriptionBinding;
import unnamed.TaggedDispatcher;
import unnamed.ActivityAnimator;
import unnamed.ViewBinding;
import unnamed.ViewCompatInsets;
import unnamed.AppUtils3;
import unnamed.ViewInsetsListener;
import unnamed.PremiumTask;
import unnamed.DelayedRunnable;

public final class PremiumActivity extends OpsManagerActivity implements BillingListener {
    /**
     * Zero, used as the vertical scroll step and as the base of the scroll delay.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Created without synchronization (mode NONE), so it must only be read from the main thread.
     */
    public final LazyHolder bindingLazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new DispatchingLambda(this,(byte)4));
    public NetworkBroadcastReceiver networkReceiver;
    /**
     * Set once registerReceiver succeeds, so that onDestroy never unregisters a receiver that was
     * never added.
     */
    public boolean receiverRegistered;
    public AdBillingListener billingManager;
    public Handler handler;
    /**
     * Re-posted by startScrollAnimation through handler every 30 ms; it stops only when onDestroy
     * clears handler and this field.
     */
    public Runnable scrollRunnable;
    /**
     * Holds the "remove_ads" offer once onInAppProductsLoaded finds it; it stays null until then.
     */
    public PremiumOffer productDetails;
    public final LazyHolder viewModel = ResourceUtils.lazySynchronized(NetworkChecker.class);

    public final BackPressHandler backPressedCallback = new BackPressHandler(this, (byte) 17);

    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // required children are looked up in layout order; the first missing one is reported
        int id = R.id.accessTv;
        lookup:
        {
            // Each failed lookup leaves id on the view that was not found, so the message after
            // the block names it. Views that are only checked here are not kept; the binding
            // receives the root plus seven children.
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.btn_purchase;
            ConstraintLayout purchaseButton = (ConstraintLayout) AppUtils3.findViewInChildren(id, root);
            if (purchaseButton == null) break lookup;
            id = R.id.detail_title_tv;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.filesCard;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.files_details_view;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.guideline_top;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.iv_background;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.iv_close;
            AppCompatImageView closeButton = (AppCompatImageView) AppUtils3.findViewInChildren(id, root);
            if (closeButton == null) break lookup;
            id = R.id.iv_premium_img;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.pro_detail_subtitle_1;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.pro_detail_subtitle_2;
            TextView subtitleView = (TextView) AppUtils3.findViewInChildren(id, root);
            if (subtitleView == null) break lookup;
            id = R.id.pro_detail_subtitle_3;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.pro_detail_subtitle_4;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.pro_detail_subtitle_5;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.pro_detail_subtitle_6;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.pro_docs_recycler_view;
            RecyclerView docsRecyclerView = (RecyclerView) AppUtils3.findViewInChildren(id, root);
            if (docsRecyclerView == null) break lookup;
            id = R.id.proTextView;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.scrollView;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.tv_price_item_life_time;
            TextView priceView = (TextView) AppUtils3.findViewInChildren(id, root);
            if (priceView == null) break lookup;
            id = R.id.tv_privacy;
            TextView privacyView = (TextView) AppUtils3.findViewInChildren(id, root);
            if (privacyView == null) break lookup;
            id = R.id.tv_separator1;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            id = R.id.tv_terms;
            TextView termsView = (TextView) AppUtils3.findViewInChildren(id, root);
            if (termsView == null) break lookup;
            id = R.id.unlockLimitedTv;
            if (AppUtils3.findViewInChildren(id, root) == null) break lookup;
            return new SubscriptionBinding((ConstraintLayout) root, purchaseButton, closeButton, subtitleView,
                    docsRecyclerView, priceView, privacyView, termsView);
        }
        // Reached only through a break; the null return is used only if raise returns normally.
        ErrorReporter.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void setupPrimary(ViewBinding binding) {
    }

    @Override
    public final void setupBackPressed(ViewBinding binding) {
        final SubscriptionBinding activityBinding = (SubscriptionBinding) binding;

        // Passing the activity as owner ties the callback to its lifecycle, so it is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // The byte tag selects the action each shared listener class performs; the purchase
        // listener gets the whole binding instead of a tag.
        AppUtils.setSafeClickListener(activityBinding.closeButton, new PremiumClickListener(this,(byte)0));
        AppUtils.setSafeClickListener(activityBinding.termsView, new PremiumClickListener(this,(byte)1));
        AppUtils.setSafeClickListener(activityBinding.privacyView, new PremiumClickListener(this,(byte)2));
        AppUtils.setSafeClickListener(activityBinding.purchaseButton, new PremiumClickListener(this,activityBinding));
    }

    @Override
    public final void setupPermissionText(ViewBinding binding) {
        final SubscriptionBinding builder = (SubscriptionBinding) binding;
        ViewCompatInsets.applyInsets(builder.root, new ViewInsetsListener(builder.root,(byte)0));
        FirebaseUtilKt.logFirebase(this,"a_premium_screen_open",
                "Event is triggered when premium activity starts.");

        // Six cards in fixed order (PDF, Word, Excel, PPT, text, remove ads), each made of an
        // icon, a background and a label string.
        List<PremiumDocs> premiumDocs = new ArrayList<>();
        premiumDocs.add(new PremiumDocs(R.drawable.ic_pdf_pro, R.drawable.pro_pdf_bg, R.string.pro_pdf_reader));
        premiumDocs.add(new PremiumDocs(R.drawable.ic_word_pro, R.drawable.pro_word_bg, R.string.pro_word_reader));
        premiumDocs.add(new PremiumDocs(R.drawable.ic_excel_pro, R.drawable.pro_excel_bg, R.string.pro_excel_reader));
        premiumDocs.add(new PremiumDocs(R.drawable.ic_ppt_pro, R.drawable.pro_ppt_bg, R.string.pro_ppt_reader));
        premiumDocs.add(new PremiumDocs(R.drawable.ic_text_pro, R.drawable.pro_text_bg, R.string.pro_text_reader));
        premiumDocs.add(new PremiumDocs(R.drawable.ic_remove_ads_pro, R.drawable.pro_remove_ad_bg, R.string.pro_remove_ads));
        DocsAdapter docsAdapter = new DocsAdapter(premiumDocs, (byte)1);
        builder.docsRecyclerView.setAdapter(docsAdapter);

        //starting with delay of 200ms
        AppUtils.postDelayedOnMain(new PremiumTask(this,builder,(byte)0),200L);
        builder.purchaseButton.setClipToOutline(true);

        PremiumActivity self = this;
        // The receiver reports connectivity changes to its listener; it is registered here and
        // unregistered in onDestroy.
        self.networkReceiver = new NetworkBroadcastReceiver();
        self.networkReceiver.listener = new StrokeStyle(self,(byte)6);
        registerReceiver(self.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        self.receiverRegistered = true;

        ArrayList subscriptionIds = new ArrayList();
        subscriptionIds.add("remove_ads");
        // The manager is created only once even if setup runs again; its product list holds only
        // "remove_ads".
        if (self.billingManager == null) {
            self.billingManager =  new AdBillingListener(self, self, subscriptionIds, null);
        }

        final View btnView = builder.purchaseButton;

        // Moves the button horizontally from -10 px to +10 px. With REVERSE and INFINITE repeat,
        // each pass takes 500 ms, so one full left-right-left cycle takes 1000 ms and never ends
        // on its own.
        final android.view.animation.Animation shakeAnimation = new android.view.animation.TranslateAnimation(-10f, 10f, 0f, 0f);
        shakeAnimation.setDuration(500);
        shakeAnimation.setRepeatCount(Animation.INFINITE);  // Continuous shake
        shakeAnimation.setRepeatMode(Animation.REVERSE);

        btnView.startAnimation(shakeAnimation);
    }

    //helper functions
    public final void startScrollAnimation(SubscriptionBinding activityBinding) {
        int dx = 15; // Number of pixels to scroll per step

        // In an RTL layout the list starts at the right edge, so the step becomes -15 px to keep
        // moving toward unseen cards.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            dx = -dx; // Scroll in reverse for RTL
        }

        // Each call scrolls 15 px sideways and 0 px vertically.
        activityBinding.docsRecyclerView.smoothScrollBy(dx, INITIAL_VALUE);
        if (handler != null) {
            // The delay works out to (0 & 0) + 30 = 30 ms. The loop continues only while handler
            // is non-null, so clearing it in onDestroy ends the chain.
            handler.postDelayed(scrollRunnable, (INITIAL_VALUE & PremiumActivity.INITIAL_VALUE) + 30);
        }
    }

    public final void handlePurchases(PurchaseData purchase) {
        final List<String> products = purchase.getProductIds();
        final JSONObject jo = purchase.jsonObject;
        for (String key : products) {

            // Only "remove_ads" and "monthly" count. A purchaseState of 4 skips the product, and a
            // missing purchaseState defaults to 1, which passes.
            if (("remove_ads".equals(key) || "monthly".equals(key)) && ((jo.optInt("purchaseState",1)) != 4)) {
                // A missing "acknowledged" field defaults to true, which leads to the premium task
                // rather than a new acknowledgement.
                if (!jo.optBoolean("acknowledged", true)) {
                    final String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken != null) {
                        QueryParams acknowledgePurchaseParams = new QueryParams((byte)4);
                        acknowledgePurchaseParams.purchaseToken = purchaseToken;
                        // If the manager or its client does not exist yet, the acknowledgement is
                        // silently skipped for this call.
                        if(billingManager!=null){
                            BillingClientWrapper clientWrapper = (BillingClientWrapper)billingManager.client;
                            if (clientWrapper != null) {
                                // An unacknowledged purchase does not run the premium task here;
                                // only the dispatcher passed in receives the acknowledgement
                                // result.
                                clientWrapper.acknowledgePurchase(acknowledgePurchaseParams, new TaggedDispatcher(this,(byte)2));}}
                    } else {
                        Logger2.error("Purchase token must be set");
                        // Returning ends the whole loop, so any later product ids in this purchase
                        // are not examined.
                        return;
                    }
                } else {
                    // runOnUiThread runs the task at once on the main thread and otherwise posts
                    // it there.
                    runOnUiThread(new PremiumTask(this,(byte)1));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // handler is nulled only when a runnable existed, but either way startScrollAnimation
        // cannot reschedule once scrollRunnable is null.
        if (scrollRunnable != null) {
            if (handler != null) {
                handler.removeCallbacks(scrollRunnable);
            }
            handler = null;
        }
        scrollRunnable = null;

        if (billingManager != null) {
            billingManager.reset();
        }
        if (receiverRegistered) {
            // Skipping unregistration for a receiver that was registered would leak it past the
            // activity.
            unregisterReceiver(networkReceiver);
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // The transition is applied before super.onStart.
        ActivityAnimator.applyTransition(this, false);
        super.onStart();
    }

    @Override
    public final void onUnavailable() {
    }

    @Override
    public final void onPurchases(List<PurchaseData> purchases) {
        // A null list is ignored. onPurchases, onInAppPurchasesLoaded and onSubsPurchasesLoaded
        // share the same per-purchase path, so new purchases and restored ones are treated alike.
        if (purchases != null) {
            for (PurchaseData purchase : purchases) {
                handlePurchases(purchase);
            }
        }
    }


    @Override
    public final void onInAppPurchasesLoaded(List<PurchaseData> purchases) {
        if (purchases != null) {
            for (PurchaseData purchase : purchases) {
                handlePurchases(purchase);
            }}
    }

    @Override
    public final void onSubsPurchasesLoaded(List<PurchaseData> restored) {
        if (restored != null) {
            for (PurchaseData purchase : restored) {
                handlePurchases(purchase);
            }
        }
    }

    @Override
    public final void onCancelled() {

    }

    @Override
    public final void onAlreadyOwned() {

    }

    @Override
    public final void onInAppProductsLoaded(List<PremiumOffer> products) {
        if(products!=null){
            DebugLog.log(this,"list size -- "+products.size());
            for (PremiumOffer product : products) {
                DebugLog.log(this,"product id -- "+product.productId);
                // Only the "remove_ads" product updates the screen; other ids are only logged.
                if (ArgChecks.equal(product.productId,"remove_ads")) {
                    DebugLog.log(this,"fetching monthly at screen " + this.getClass().getName());
                    productDetails = product;
                    // Each string gets its own one-element argument array that holds the same
                    // formatted price. If formattedPrice were "$4.99", both price_life_time and
                    // pro_detail_subtitle_2 would be formatted with "$4.99" as their only
                    // argument.
                    Object[] arg=new Object[1];
                    Object[] arg2=new Object[1];
                    ProductPricing pricing = product.getDetails();
                    String subPrice = pricing.formattedPrice;
                    arg[0]=subPrice;
                    arg2[0]=subPrice;
                    String priceText = getString(R.string.price_life_time, arg);
                    String priceText2 = getString(R.string.pro_detail_subtitle_2,arg2);
                    DebugLog.log(this,"price value is "+priceText);
                    // The view update is handed to the UI thread because this callback's thread is
                    // not fixed by this class.
                    runOnUiThread(new SpotLightAnimation(this,priceText,priceText2,(byte)13));
                }
            }

        }
    }

    @Override
    public final void onSubsProductsLoaded(List<PremiumOffer> products) {
    }

}
