package dramerex;

/** Error codes of the bundled ad SDK copy's load results; the app's code rejects requests with INVALID_REQUEST. */
public enum i71 {
    INVALID_REQUEST
}
