/*
 * Lifecycle observer whose reaction is chosen by the kind byte given with its target: kind 0
 * pushes each event's target state into a state flow, kind 1 tears down the views tracked for a
 * lifecycle owner when it is destroyed, and any other kind sets or clears a started flag on
 * ON_START and ON_STOP.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    /**
     * Selects the branch in onStateChanged; it must match the runtime type of target, or the cast
     * there throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public LifecycleEventHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner context, Lifecycle.Event event) {
        // Kind 0 expects a MutableStateFlow, kind 1 an AutoScrollHolder, and any other kind value
        // a StartStopState.
        switch (this.kind) {
            case 0: {
                MutableStateFlow dispatcher = (MutableStateFlow) this.target;
                // getTargetState is the state the lifecycle enters after the event, e.g. ON_START
                // gives STARTED and ON_STOP gives CREATED.
                dispatcher.setValue(event.getTargetState());
                break;
            }
            case 1: {
                AutoScrollHolder holder = (AutoScrollHolder) this.target;
                // The holder's lock guards viewsByContext for the whole lookup, release and
                // removal, so no other thread sees a half-cleared entry.
                synchronized (holder.lock) {
                    switch (event) {
                        case ON_DESTROY: {
                            // Views are grouped by lifecycle owner; an owner with no set skips
                            // straight to removing its (absent) entry.
                            Set set = (Set) ((HashMap) holder.viewsByContext).get(context);
                            if (set != null) {
                                for (AttachableView view : (Set<AttachableView>) set) {
                                    synchronized (view.lock) {
                                        // Each view is marked destroyed under its own lock before
                                        // clientOptions releases it.
                                        view.markDestroyed(true);
                                    }
                                    ((RuntimeProvider) holder.clientOptions).release(view);
                                }
                            }
                            ((HashMap) holder.viewsByContext).remove(context);
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            default: {
                StartStopState target = (StartStopState) this.target;
                // Events other than ON_START and ON_STOP leave started as it was.
                if (event == Lifecycle.Event.ON_START) {
                    target.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    target.started = false;
                }
                break;
            }
        }
    }
}
