package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The UI kit's visibility tracker as ViewVisibilityCallback reads it: which views were last seen
 * fully on screen, and the Rect reused for the check.
 */
public final class VisibilityTracker {
    public final WeakHashMap visibleViews = new WeakHashMap();
    public final RectCache rectCache = new RectCache();

    /**
     * Told that view (null once removed) of node changed how much of it shows. This build runs
     * no sight actions (the kit only renders ads, which never load here), so nothing follows.
     */
    public static void notifyVisibility(VisibilityTracker tracker, AttachableView root, BindingScope scope, View view, Node2 node) {
    }
}
