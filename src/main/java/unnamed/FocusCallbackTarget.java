package unnamed;

/** The gesture a focus request came from (the cameraview library's Gesture). */
public enum FocusCallbackTarget {
    TAP, LONG_TAP
}
