package unnamed;

/**
 * Closed-ad callbacks of full-screen ads that hold only the screen, chosen by kind (the release
 * build merged them; kinds 2, 3 and 8 are called). Kind 2: the tools interstitial of
 * DivAdUtils.showInterstitialThenOpen closed; kind 3: the same ad after the scanned pages became
 * a PDF (ScanPagesCoroutine); kind 8: the one after the PDF editor saved (SaveEditLambda). The
 * next ad of the placement is requested by InterstitialDismissCallback when its config asks for
 * it, and the screen to open belongs to IntentCallback (OpenPdfCallback for kind 3,
 * CallbackLambdas for kind 8), so nothing is left to run here; the screen is kept
 * only as the lambda's capture.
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
