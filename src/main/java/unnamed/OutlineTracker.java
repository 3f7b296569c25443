package unnamed;

/**
 * The scan camera's page outline smoothed over frames. ScanCameraActivity blends detections into
 * smoothedQuad and counts still frames; the outline is locked once it has stayed still long enough.
 */
public final class OutlineTracker {
    /** Still frames in a row that lock the outline. */
    private static final int LOCK_FRAMES = 3;
    public float[] smoothedQuad;
    public long lastUpdateMillis;
    public int missedFrames;
    public int stableFrames;
    /** elapsedRealtime of the first still frame, 0 when not still. */
    public long lockedSince;

    public synchronized boolean isLocked() {
        return smoothedQuad != null && lockedSince != 0L && stableFrames >= LOCK_FRAMES;
    }
}
