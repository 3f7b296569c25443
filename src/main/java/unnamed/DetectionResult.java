package unnamed;

import java.util.List;

/** Page corners found in a bitmap (four PointF, in bitmap pixels) and the finder's confidence. */
public final class DetectionResult {
    public final List corners;
    public final float confidence;

    public DetectionResult(List corners, float confidence) {
        this.corners = corners;
        this.confidence = confidence;
    }
}
