package unnamed;

/**
 * An ad slot's view switches: the loading placeholder goes away, and the ad frame replaces the
 * shimmer once an ad is there.
 */
public interface AdLoadingCallbacks {
    void hideLoadingView();

    void showAdView();
}
