/*
 * Listener attached to a ProgressTracker signal; its type decides the reaction. Type 0 forwards
 * every token to a tracker's state, type 1 waits for the finish token and then calls onComplete,
 * and any other type tracks finished signals for a ListenerGroup. Types 0 and 1 detach themselves
 * from the signal when it finishes.
 */
package unnamed;

import java.util.ArrayList;

public final class SelfRemovingListener implements UpdateListener2 {
    public final byte type;
    public final CaptureListener target;

    public SelfRemovingListener(CaptureListener target, byte targetType) {
        this.type = targetType;
        this.target = target;
    }

    // A token of Integer.MAX_VALUE marks the signal as finished.
    @Override
    public final void onUpdate(ProgressTracker signal, int token) {
        byte b = this.type;
        CaptureListener target = this.target;

        switch (b) {
            case 0:
                ProgressTracker tracker = (ProgressTracker) target;
                // The finish token is also forwarded, so the tracker ends in the finished state
                // before this listener detaches.
                tracker.setState(token);
                if (token == Integer.MAX_VALUE) {
                    signal.listeners.remove(this);
                }
                break;
            case 1:
                if (token == Integer.MAX_VALUE) {
                    // Detaching happens before onComplete, so the callback runs with this listener
                    // already removed.
                    signal.listeners.remove(this);
                    ((CompletionCallback) target).onComplete();
                }
                break;
            default:
                ListenerGroup group = (ListenerGroup) target;
                ArrayList completedSignals = group.pendingSignals;
                if (token == Integer.MAX_VALUE) {
                    completedSignals.remove(signal);
                }
                // The emptiness check runs on every update, not only on finish, so the group is
                // marked finished whenever its pending list is empty.
                if (completedSignals.isEmpty()) {
                    group.setState(Integer.MAX_VALUE);
                    break;
                }
                break;
        }
    }
}
