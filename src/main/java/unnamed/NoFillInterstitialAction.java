package unnamed;

import android.content.Intent;
import arr.pdfreader.documentreader.view.activities.iap.subpaywall.PayWallActivity;

/**
 * What the ad manager runs in place of an interstitial that got no fill (ServiceDefinitionRouter
 * case 5 hands it out once the no-fill paywall's limit allows): kind 1 opens the paywall with the
 * INTER_NO_FILL source, which PayWallActivity reads to load the "inapp_on_nofill_inter" config.
 */
public final class NoFillInterstitialAction implements ResultProvider2 {
    public final AdContext host;
    public final byte kind;

    public NoFillInterstitialAction(AdContext host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        host.startActivity(new Intent(host, PayWallActivity.class).putExtra("from_IAP", "INTER_NO_FILL"));
        return kotlin.Unit.INSTANCE;
    }
}
