package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action before each draw of a view while the view is attached (AttachStateListener kind
 * 1 installs the pre-draw listener on attach and calls detach() on detach).
 */
public final class PreDrawObserver {
    public final View view;
    public final Runnable action;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public PreDrawObserver(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    /** Removes the pre-draw listener, if one is installed. */
    public void detach() {
        ViewTreeObserver.OnPreDrawListener listener = this.preDrawListener;
        if (listener != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(listener);
            }
            this.preDrawListener = null;
        }
    }
}
