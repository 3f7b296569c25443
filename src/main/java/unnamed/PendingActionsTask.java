/*
 * Captures a tapped view's action list with its scope, reason and handler so the work can be
 * posted as a Runnable; run hands the stored values to ActionHandler.handleActions.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** Runs a tapped view's actions once the root view gets to it (ActionHandler.bindClickListener). */
public final class PendingActionsTask implements Runnable {
    public final List actions;
    public final BindingScope scope;
    public final String reason;
    public final ActionHandler handler;
    public final AttachableView divView;
    public final View target;

    public PendingActionsTask(List actions, BindingScope scope, String reason, ActionHandler handler,
            AttachableView divView, View target) {
        this.actions = actions;
        this.scope = scope;
        this.reason = reason;
        this.handler = handler;
        this.divView = divView;
        this.target = target;
    }

    @Override
    public void run() {
        // All fields are final and set only in the constructor, so each run uses the values
        // captured at tap time; a null handler throws only here, when the task runs.
        this.handler.handleActions(this.divView, this.scope, this.actions, this.reason, null);
    }
}
