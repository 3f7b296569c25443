package unnamed;

import android.view.GestureDetector;

/** The gesture detector of an EdgeEffectScroller (ItemTouchHelper's GestureDetectorCompat): it sees every touch to find long presses. */
public final class GestureHolder {
    public final Object detector;

    public GestureHolder(GestureDetector detector) {
        this.detector = detector;
    }
}
