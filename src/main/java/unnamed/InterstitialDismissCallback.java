package unnamed;

/**
 * The closed-ad callback of an interstitial (AdManager2.showAd, default path), wrapped for
 * AdHelper.createPremiumLiveData: the caller's provider runs, then, when the placement's config
 * asks for it, the next ad of the placement is requested for the same screen.
 */
public final class InterstitialDismissCallback implements Transform2 {
    public final ResultProvider2 provider;
    public final AdConfigType adConfigType;
    public final AdManager manager;
    public final AdContext adContext;

    public InterstitialDismissCallback(ResultProvider2 provider, AdConfigType adConfigType, AdManager manager, AdContext adContext) {
        this.provider = provider;
        this.adConfigType = adConfigType;
        this.manager = manager;
        this.adContext = adContext;
    }

    @Override
    public Object invoke(Object value) {
        if (this.provider != null) {
            this.provider.invoke();
        }
        if (this.adConfigType.config.isAdLoadAgain() && !this.adContext.isFinishing()) {
            AdManager.loadInterstitial(this.manager, this.adContext, this.adConfigType);
        }
        return kotlin.Unit.INSTANCE;
    }
}
