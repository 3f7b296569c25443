package unnamed;

import android.graphics.Bitmap;

/**
 * One camera frame through the page detector: the converted bitmap (reused by the next frame),
 * the page corners normalized to it (x/y pairs, or null when no page was found) and the time
 * the conversion and the detection took.
 */
public final class ScanFrameResult {
    public final Bitmap bitmap;
    public final float[] corners;
    public final long convertMillis;
    public final long findMillis;

    public ScanFrameResult(Bitmap bitmap, float[] corners, long convertMillis, long findMillis) {
        this.bitmap = bitmap;
        this.corners = corners;
        this.convertMillis = convertMillis;
        this.findMillis = findMillis;
    }
}
