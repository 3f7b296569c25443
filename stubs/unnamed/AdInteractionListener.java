// Stand-in for the mobile ads SDK's ad event callback (clicks and impressions of a shown ad),
// which unnamed.AdEventListener implements for a native ad. No ad loads here, so it is never called.
package unnamed;

public interface AdInteractionListener {
    void onAdClicked();

    void onAdImpression();
}
