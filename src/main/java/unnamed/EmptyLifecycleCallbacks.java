/*
 * Glide lifecycle listener whose start, stop and destroy callbacks do nothing.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public final class EmptyLifecycleCallbacks implements LifecycleListener {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
