/*
 * Transition listener that runs one of three cleanups when a transition ends, chosen by the kind
 * byte that each constructor fixes at 0, 1 or 2. Each branch detaches this listener afterwards, so
 * the cleanup runs once per registration.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class CleanupAction extends TransitionListenerAdapter {
    public final byte kind;
    public final Object source;
    public final Object target;

    public CleanupAction(Transition target, ScopeRecord scope, StateRecord state, AttachedHandler source) {
        super();
        this.kind = 0;
        this.source = source;
        this.target = target;
    }

    public CleanupAction(Transition target, PendingStore source) {
        super();
        this.kind = 1;
        this.source = source;
        this.target = target;
    }

    public CleanupAction(RootBinding source, ArrayMap target) {
        super();
        this.kind = 2;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(Transition item) {
        byte kind = this.kind;
        Object source = this.source;
        Object target = this.target;
        // Kinds 0 and 1 unregister from the transition stored at construction, while kind 2
        // unregisters from the ended transition passed in.
        switch (kind) {
            case 0:
                // throws if the handler is missing
                ((AttachedHandler) source).getClass();
                ((Transition) target).removeListener(this);
                break;
            // Empties the pending store's entries before unregistering.
            case 1:
                ((PendingStore) source).entries.clear();
                ((Transition) target).removeListener(this);
                break;
            default:
                ((ArrayList) ((ArrayMap) target).get(((RootBinding) source).root)).remove(item);
                item.removeListener(this);
        }

    }
}
