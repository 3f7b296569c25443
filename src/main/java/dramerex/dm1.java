package dramerex;

/** The ad SDK's ad lifecycle states, switched on by the app. */
public enum dm1 {
    LOADING, LOADED, SHOWN, FAILED
}
