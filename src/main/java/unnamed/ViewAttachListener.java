package unnamed;

import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * A subscription kept by a bound UI-kit view; closing it (kind 2: the view is released) stops
 * observing every sight action bound on that view (SightActionIsEnabledObserver).
 */
public final class ViewAttachListener implements Disposable {
    public final AdBillingListener observer;
    public final View view;
    public final byte kind;

    public ViewAttachListener(AdBillingListener observer, View view, byte kind) {
        this.observer = observer;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void close() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown attach listener kind " + kind);
        }
        Set keys = (Set) ((WeakHashMap) observer.viewBindings).remove(view);
        ((WeakHashMap) observer.client).remove(view);
        if (keys != null) {
            for (Object key : keys.toArray()) {
                observer.release((UrlSource) key);
            }
        }
    }
}
