package unnamed;

/**
 * Closed-ad callbacks of full-screen ads that hold only the screen, chosen by kind (the release
 * build merged them; only kind 2 is called). Kind 2: the tools interstitial of
 * DivAdUtils.showInterstitialThenOpen closed. The next ad of the placement is requested by
 * InterstitialDismissCallback when its config asks for it, and the screen to open belongs to
 * IntentCallback, so nothing is left to run here; the screen is kept only as the lambda's capture.
 */
public final class InterstitialCallback implements ResultProvider2 {
    public final AdContext host;
    public final byte kind;

    public InterstitialCallback(AdContext host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
