package unnamed;

import android.graphics.Rect;

/** The one Rect a VisibilityTracker reuses for every visible-area check. */
public final class RectCache {
    public final Rect rect = new Rect();
}
