package unnamed;

/**
 * The auto-capture gate's decision for a camera frame. The order is the one the camera screen's
 * switch map ($SwitchMap$unnamed$FiveWayOption) was built for: searching shows "detecting", hold
 * steady asks to keep still, capture takes the shot, paused only clears the hint, repeat asks for
 * a new page.
 */
public enum ScanResult {
    SEARCHING,
    HOLD_STEADY,
    CAPTURE,
    PAUSED,
    REPEAT
}
