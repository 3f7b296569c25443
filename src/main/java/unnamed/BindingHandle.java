package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The live isEnabled observer of one UI-kit sight action and the view it was bound on (the UI
 * kit's SightActionIsEnabledObserver subscription); the view is held weakly.
 */
public final class BindingHandle {
    public final Disposable subscription;
    public final WeakReference<View> viewRef;

    public BindingHandle(Disposable subscription, View view) {
        this.subscription = subscription;
        this.viewRef = new WeakReference<>(view);
    }
}
