package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

/**
 * One scan's result: the candidate corner lists (each four PointF in bitmap pixels), an optional
 * output bitmap and the confidence in [0, 1]. EMPTY and the (bitmap, defaults) form carry no
 * candidates.
 */
public final class AverageFileLogger4 {
    public static final AverageFileLogger4 EMPTY = new AverageFileLogger4(Collections.emptyList(), null, 0f);

    public final List candidates;
    public final Bitmap outputBitmap;
    public final float confidence;

    public AverageFileLogger4(List candidates, Bitmap outputBitmap, float confidence) {
        this.candidates = candidates == null ? Collections.emptyList() : candidates;
        this.outputBitmap = outputBitmap;
        this.confidence = confidence;
    }

    /** The data class's defaults constructor: defaults bit 0 is candidates, bit 2 confidence. */
    public AverageFileLogger4(Bitmap outputBitmap, int defaults) {
        this(Collections.emptyList(), outputBitmap, 0f);
    }
}
