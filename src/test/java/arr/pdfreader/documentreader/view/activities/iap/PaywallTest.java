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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.AdHelper;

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
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
        app = RuntimeEnvironment.getApplication();
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        // Online, so the press reaches the billing step rather than the offline message.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void eachPaywallShowsItsOfferAndAPurchaseEndsUnpaid() {
        Intent home = new Intent(app, PayWallActivity.class).putExtra("from_IAP", "MAIN");
        purchaseEndsUnpaid(home, R.id.tvOffer, R.id.btnSubNow);
        purchaseEndsUnpaid(new Intent(app, HomePaywallActivity.class).putExtra("from_IAP", "SPLASH_HOME"),
                R.id.tvStepTrial, R.id.btnSubNow);
        purchaseEndsUnpaid(new Intent(app, PremiumOfferActivity.class), R.id.tvOffer, R.id.btnStart);
        purchaseEndsUnpaid(new Intent(app, PremiumActivity.class), R.id.tv_price_item_life_time, R.id.btn_purchase);
    }

    private void purchaseEndsUnpaid(Intent intent, int offerId, int buyId) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                intentClass(intent), intent).create().start().postCreate(null).resume().visible();
        idle();
        Activity paywall = controller.get();
        TextView offer = paywall.findViewById(offerId);
        assertNotNull(offer);
        assertEquals(View.VISIBLE, offer.getVisibility());
        assertTrue(offer.getText().length() > 0);

        ShadowToast.reset();
        paywall.findViewById(buyId).performClick();
        idle();
        assertNotNull(paywall.getClass().getSimpleName(), ShadowToast.getLatestToast());
        assertFalse(AdHelper.isPremium(app));
        controller.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
