/*
 * Supplies a value chosen by the type byte given at construction, always read from the same
 * paywall activity. Type 0 gives the entry source taken from the intent, defaulting to "MAIN".
 * Type 1 loads a paywall remote config keyed by the entry source and an intent flag. Type 2 gives
 * a default product id, and type 3 gives a list of three product ids that starts with the
 * activity's current product. Type 4 reports whether the paywall is busy or already has a close
 * reason. Any other type closes the paywall with the reason "premium".
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;

import arr.pdfreader.documentreader.util.remoteconfig.PaywallRemoteConfig;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

public final class HomePaywallConfigSupplier implements ResultProvider2 {


    public final HomePaywallActivity activity;

    public final byte type;

    public HomePaywallConfigSupplier(HomePaywallActivity reader, byte b) {
        this.type = b;
        this.activity = reader;
    }


    @Override
    public final Object invoke() {
        boolean result = true;
        PaywallRemoteConfig paywallRemoteConfig;
        switch (type) {
            case 0:
                int i2 = HomePaywallActivity.INITIAL_FLAG;
                Intent intent = this.activity.getIntent();
                String string = "MAIN";
                // With a null intent the string stays "MAIN". With an intent whose extra is
                // missing, the null from getStringExtra is replaced by "MAIN" again.
                if (intent != null && (string = intent.getStringExtra("")) == null) {
                    string = "MAIN";
                }
                return string;
            case 1:
                i2 = HomePaywallActivity.INITIAL_FLAG;
                // The "MAIN" entry uses the "inapp_others" config. Every other entry uses a splash
                // config, and the variant depends on the "iap_intent_open" extra, which defaults
                // to false when there is no intent.
                if (ArgChecks.areEqual(this.activity.getEntrySource(), "MAIN")) {
                    paywallRemoteConfig = ReaderUtils.loadPaywallConfig("inapp_others");
                } else {
                    boolean booleanExtra = false;
                    Intent intent2 = this.activity.getIntent();
                    if (intent2 != null) {
                        booleanExtra = intent2.getBooleanExtra("iap_intent_open", false);
                    }
                    String configKey = booleanExtra ? "inapp_splash_intent" : "inapp_splash";
                    paywallRemoteConfig = ReaderUtils.loadPaywallConfig(configKey);
                }
                return paywallRemoteConfig;
            case 2:
                i2 = HomePaywallActivity.INITIAL_FLAG;
                return ArgChecks.areEqual(this.activity.getEntrySource(), "MAIN") ? "monthly_main" : "weekly_splash";
            case 3:
                int i4 = HomePaywallActivity.INITIAL_FLAG;
                String entrySource = this.activity.getEntrySource();
                // The activity's own product id always comes first. The two items after it are
                // picked by entry source: "ONBOARDING", "SPLASH_HOME", or anything else, which
                // falls back to the main set.
                return ArgChecks.areEqual(entrySource, "ONBOARDING") ? CollectionUtils.toList(new String[]{
                        this.activity.getProductId(),
                        "monthly_onboarding_sub", "annual_onboarding_sub"}) :
                        ArgChecks.areEqual(entrySource, "SPLASH_HOME") ? CollectionUtils.toList(new String[]{this.activity.getProductId(),
                                "monthly_splash_sub", "annual_splash_sub"}) :
                                CollectionUtils.toList(new String[]{this.activity.getProductId(),
                                        "monthly_main_sub", "annual_main_sub"});
            case 4:
                // Returns true if a purchase is pending or a close reason has been set, and false
                // only when neither holds.
                if (this.activity.purchasePending || this.activity.closeReason != null) {
                    return result;
                }
                return false;
            default:
                // The reason is set before closePaywall runs, so type 4 reports true from then on.
                this.activity.closeReason = "premium";
                this.activity.closePaywall();
                return Unit.INSTANCE;
        }
    }
}
