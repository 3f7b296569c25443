package unnamed;

/** Stand-in for the cameraview library's Gesture: the touch gestures its finders recognise. */
public enum GestureType {
    PINCH, TAP, LONG_TAP, SCROLL_HORIZONTAL, SCROLL_VERTICAL
}
