/*
 * Picks the scan state for one frame from timestamps, keeping holdStartTime and the flags across
 * calls. Flow runs PAUSED, then SEARCHING, then HOLD_STEADY during a hold, then REPEAT or CAPTURE.
 */
package unnamed;

public final class CaptureStateMachine {
    public long lastCaptureTime;
    public long holdStartTime;
    public boolean paused;
    public int retryCount;
    public boolean repeatDisabled;

    // A negative holdStartTime means no hold is running.
    public final ScanResult resolveState(long now, Long lastSeenTime, Long motionTimestamp, boolean sensorOverride, ResultProvider2 repeatAllowed) {
        if (paused) {
            holdStartTime = -1;
            return ScanResult.PAUSED;
        }
        // Example: now 5000 and motion 2500 give 2500 > 2000, so true; motion 3500 gives 1500, so
        // false.
        boolean significantMotion = motionTimestamp != null && now - motionTimestamp > 2000;

        if (holdStartTime < 0) {
            // A hold starts only with no override, at least 600 since the last capture, a
            // non-future lastSeenTime, and significant motion.
            if (!sensorOverride && now - lastCaptureTime >= 600 && lastSeenTime != null && now - lastSeenTime >= 0 && significantMotion) {
                holdStartTime = now;
            } else {
                return ScanResult.SEARCHING;
            }
        }

        if (!significantMotion) {
            holdStartTime = -1;
            return ScanResult.SEARCHING;
        }

        long holdTime = now - holdStartTime;
        // Example: hold started at 5000 and now 5800 gives 800, so HOLD_STEADY; at 6000 it goes
        // on.
        if (holdTime < 1000) {
            return ScanResult.HOLD_STEADY;
        }

        // REPEAT resets the hold and leaves retryCount unchanged.
        if (retryCount < 2 && !repeatDisabled && (Boolean) repeatAllowed.invoke()) {
            holdStartTime = -1;
            return ScanResult.REPEAT;
        }
        return ScanResult.CAPTURE;
    }
}
