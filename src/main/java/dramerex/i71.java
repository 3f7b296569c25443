package dramerex;

/**
 * Error codes of the bundled ad SDK copy's load results; the app's code rejects requests with
 * INVALID_REQUEST, and the SDK stand-in's loads end with NO_FILL (no ad to serve).
 */
public enum i71 {
    INVALID_REQUEST,
    NO_FILL
}
