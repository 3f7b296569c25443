package dramerex;

/** The ad formats a request is made for. */
public enum ij2 {
    APP_OPEN,
    INTERSTITIAL,
    NATIVE,
    REWARDED
}
