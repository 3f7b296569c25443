package dramerex;

import android.graphics.Rect;

/**
 * An ad SDK value passed through by the app's result converters; as the visibility snapshot of an
 * ad's media view (ValueProducer, MediaViewVisibilityUpdater) it holds the view's bounds and
 * whether, and how much of, it shows globally and locally.
 */
public final class cb3 {
    public final Rect bounds = new Rect();
    public boolean isGlobalVisible;
    public final Rect globalVisibleRect = new Rect();
    public boolean isLocalVisible;
    public final Rect localVisibleRect = new Rect();
}
