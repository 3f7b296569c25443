/*
 * Runs one posted action chosen by kind, with two untyped captured values. Kind 10 unregisters the
 * lifecycle callbacks held in second from the Application held in first. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.app.Application;

/** Posted clean-up with two captured values. Kind 10: stops watching a recreated activity. */
public final class BiDispatchTask implements Runnable {
    private final Object first;
    private final Object second;
    private final byte kind;

    public BiDispatchTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
            return;
        }
        throw new IllegalStateException("BiDispatchTask kind " + kind);
    }
}
