package unnamed;

import android.content.Intent;

/**
 * Kind 12: after the tools interstitial (DivAdUtils.showInterstitialThenOpen), the screen opens
 * the intent it was about to open, unless it is already finishing.
 */
public final class IntentCallback implements ResultProvider2 {
    public final AdContext host;
    public final Intent intent;
    public final byte kind;

    public IntentCallback(AdContext host, Intent intent, byte kind) {
        this.host = host;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!this.host.isFinishing() && !this.host.isDestroyed()) {
            this.host.startActivity(this.intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
