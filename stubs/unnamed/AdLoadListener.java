// Stand-in for the Google Mobile Ads SDK's load callback (AdLoadCallback<T>): told the loaded ad
// or why none came. The SDK stand-in (dramerex.we, pa1, nk2) always reports that none came.
package unnamed;

public interface AdLoadListener {
    void onAdFailedToLoad(AdLoadError error);

    void onAdLoaded(Object ad);
}
