/*
 * Opens four paywall screens and the splash's paywall hand-off under Robolectric, with the device
 * reported online so that a purchase press reaches the billing step. purchaseEndsUnpaid builds a
 * screen from its intent, checks its offer text, presses buy and expects a toast with premium
 * still off, then destroys the screen before the next one is built.
 * BillingClientWrapper.setTestPurchases injects store purchases for the premium screen and is
 * cleared after each test together with the Koin container. Each idle advances five simulated
 * seconds.
 */
package arr.pdfreader.documentreader.view.activities.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.LanguageActivity;
import arr.pdfreader.documentreader.view.activities.SplashActivity;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;
import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;
import arr.pdfreader.documentreader.view.activities.premium.PremiumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.AdHelper;
import unnamed.BillingClientWrapper;
import unnamed.PurchaseData;

/**
 * Each paywall opens from the intent the app builds and shows its offer; on a connected device
 * with billing answering unavailable, a purchase press ends in the screen's message and the user
 * stays without premium.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private Application app;

    @Before
    public void deviceSetup() throws Exception {
        // External storage points at a shadow directory so the screens' storage paths resolve.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Animations are zeroed in the global setting and in ValueAnimator's static scale, the
        // latter reached by reflection.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        // Online, so the press reaches the billing step rather than the offline message.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A shadow-built capability set with Wi-Fi, internet and validated flags stands for a
        // working connection.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Registered for the active network, which is the network the app's connectivity check
        // reads.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    @After
    public void stopContainer() {
        // Cleared so the next test starts with no injected purchases.
        BillingClientWrapper.setTestPurchases(null);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void eachPaywallShowsItsOfferAndAPurchaseEndsUnpaid() {
        // Each call names the screen's own offer view and buy button, as the layouts differ; the
        // from_IAP extra carries the entry point value the app's intents use.
        purchaseEndsUnpaid(new Intent(app, PayWallActivity.class).putExtra("from_IAP", "MAIN"), R.id.tvOffer, R.id.btnSubNow);
        purchaseEndsUnpaid(new Intent(app, HomePaywallActivity.class).putExtra("from_IAP", "SPLASH_HOME"),
                R.id.tvStepTrial, R.id.btnSubNow);
        // These two screens are opened with no from_IAP extra.
        purchaseEndsUnpaid(new Intent(app, PremiumOfferActivity.class), R.id.tvOffer, R.id.btnStart);
        purchaseEndsUnpaid(new Intent(app, PremiumActivity.class), R.id.tv_price_item_life_time, R.id.btn_purchase);
    }

    /**
     * Online, the splash opens the paywall its remote-config placement allows (the defaults say
     * show it) and goes on to the language screen once the paywall is closed.
     */
    @Test
    public void onlineFirstLaunchShowsTheSplashPaywallThenGoesOn() {
        // Lifecycle steps taken one by one so the splash reaches visible right after resume.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().postCreate(null).resume().visible();
        idle();
        // The paywall is started for a result, so it sits in the for-result queue and its result
        // can be handed back below.
        ShadowActivity.IntentForResult paywallIntent = shadowOf(splash.get()).getNextStartedActivityForResult();
        assertNotNull(paywallIntent);
        assertEquals(PayWallActivity.class.getName(), paywallIntent.intent.getComponent().getClassName());
        assertEquals("SPLASH_HOME", paywallIntent.intent.getStringExtra("from_IAP"));
        // The paywall covers the splash.
        splash.pause().stop();
        ActivityController<PayWallActivity> paywall = Robolectric.buildActivity(PayWallActivity.class, paywallIntent.intent);
        // The splash is below it in the task.
        shadowOf(paywall.get()).setIsTaskRoot(false);
        paywall.create().start().postCreate(null).resume().visible();
        idle();
        // Closing must finish the paywall; its result code and intent are then copied back to the
        // splash by hand through receiveResult.
        paywall.get().findViewById(R.id.btnClose).performClick();
        idle();
        assertTrue(paywall.get().isFinishing());
        // Back on the splash: the paywall's result, then the splash shows again.
        shadowOf(splash.get()).receiveResult(paywallIntent.intent, shadowOf(paywall.get()).getResultCode(),
                shadowOf(paywall.get()).getResultIntent());
        // restart, start and resume bring the splash back on top, as after the paywall closes.
        splash.restart().start().resume();
        // The splash's wait window (no ad comes) runs out on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // Only the close button was pressed, so premium must stay off.
        assertFalse(AdHelper.isPremium(app));
    }

    /** Premium comes only from a purchase the store reports as bought, not from a pending one. */
    @Test
    public void onlyABoughtPurchaseTheStoreReportsTurnsPremiumOn() throws Exception {
        // A purchase of the monthly product in state 4 must leave premium off once the premium
        // screen opens.
        BillingClientWrapper.setTestPurchases(Collections.singletonList(new PurchaseData(
                "{\"productId\":\"monthly\",\"purchaseState\":4,\"purchaseToken\":\"t1\",\"acknowledged\":true}", "")));
        // The purchases are checked when the premium screen opens, so each state is tried by
        // opening a new screen.
        openPremiumScreen();
        assertFalse(AdHelper.isPremium(app));

        // The same product in state 0, with its own token, must turn premium on.
        BillingClientWrapper.setTestPurchases(Collections.singletonList(new PurchaseData(
                "{\"productId\":\"monthly\",\"purchaseState\":0,\"purchaseToken\":\"t2\",\"acknowledged\":true}", "")));
        openPremiumScreen();
        assertTrue(AdHelper.isPremium(app));
    }

    private void openPremiumScreen() {
        // The controller is not kept; the screen is simply left alive.
        Robolectric.buildActivity(PremiumActivity.class, new Intent(app, PremiumActivity.class))
                .create().start().postCreate(null).resume().visible();
        idle();
    }

    private void purchaseEndsUnpaid(Intent intent, int offerId, int buyId) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                intentClass(intent), intent).create().start().postCreate(null).resume().visible();
        idle();
        Activity paywall = controller.get();
        TextView offer = paywall.findViewById(offerId);
        assertNotNull(offer);
        assertEquals(View.VISIBLE, offer.getVisibility());
        // The offer text must be non-empty, not merely present and visible.
        assertTrue(offer.getText().length() > 0);

        // Reset so that the toast found after the press comes from this screen and not from an
        // earlier one.
        ShadowToast.reset();
        paywall.findViewById(buyId).performClick();
        idle();
        // The screen's class name is the failure message, so a failing paywall is named.
        assertNotNull(paywall.getClass().getSimpleName(), ShadowToast.getLatestToast());
        assertFalse(AdHelper.isPremium(app));
        // Destroyed before the next screen is built, so one paywall is live at a time.
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // Each intent passed here is built with an activity class, so the component is set and
            // the unchecked cast holds.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // Five simulated seconds per idle, longer than the two used in the other flows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
