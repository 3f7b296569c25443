package unnamed;

/**
 * Callbacks around showing a full-screen ad, chosen by kind (the release build merged them).
 * Kind 2: the tap-triggered interstitial was shown, so the trigger's pending ad is spent.
 */
public final class AdShowOptions implements ResultProvider2 {
    public final byte kind;

    public AdShowOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TapAdTrigger.pendingAd = null;
        TapAdTrigger.active = false;
        return kotlin.Unit.INSTANCE;
    }
}
