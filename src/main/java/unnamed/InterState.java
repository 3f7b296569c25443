package unnamed;

/** Where the splash interstitial stands; DEAD means it will not show (off, failed or denied). */
public enum InterState {
    NOT_REQUESTED,
    LOADING,
    LOADED,
    DEAD
}
