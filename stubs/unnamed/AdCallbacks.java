// Stand-in for the ad SDK's banner-load listener that its mediation adapter (ListHolder's ad role)
// reports to. Ads load no ad here, so only the failure is ever told.
package unnamed;

public interface AdCallbacks {
    void onAdFailedToLoad(AdLoadError error);

    void onAdLoaded();
}
