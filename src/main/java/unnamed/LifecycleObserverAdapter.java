package unnamed;

import android.app.Application;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The process-lifecycle observer MyApplication registers first, holding the application. No
 * callback body of it survives in the tree (no merged observer case takes an Application), so it
 * observes with the interface's empty defaults.
 */
public final class LifecycleObserverAdapter implements DefaultLifecycleObserver {
    public final Application application;

    public LifecycleObserverAdapter(Application application) {
        this.application = application;
    }
}
