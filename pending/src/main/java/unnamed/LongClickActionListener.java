/*
 * Handles a long press on a view by dispatching one stored action, moving input focus and then
 * running a follow-up click on the anchor view. onLongClick reads the binding scope from config
 * and passes it to both the dispatcher and the focus request.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.UUID;

public final class LongClickActionListener implements View.OnLongClickListener {

    public final ActionHandler controller;

    public final ActionData presenter;

    public final FocusTarget config;

    public final ActionScope scope;

    public final ActionHost launcher;

    public final View anchorView;

    public final List targets;

    public LongClickActionListener
    (ActionHandler controller, ActionData presenter,
     FocusTarget config,
     ActionScope scope,
     ActionHost launcher,
     View anchorView,
     List targets) {

        this.controller = controller;
        this.presenter = presenter;
        this.config = config;
        this.scope = scope;
        this.launcher = launcher;
        this.anchorView = anchorView;
        this.targets = targets;
    }

    @Override
    public boolean onLongClick(View view) {

        // Each getClass() call throws NullPointerException at once if that field is null, before
        // any action runs.
        config.getClass();

        scope.getClass();

        anchorView.getClass();

        UUID.randomUUID().toString().getClass();

        ActionDispatcher dispatcher = (ActionDispatcher) controller.dispatcher;

        BindingScope resolver = config.resolver;

        // The action is dispatched before focus moves and before the anchor click, so those steps
        // run after the action has been handled.
        dispatcher.handleAction(presenter, resolver);

        view.getClass();

        FocusRequests.requestFocus(view, scope, config.divView.getInputFocusTracker$div_release(), resolver);

        new CheckClickListener(launcher, (byte) 13).onClick(anchorView);

        for (ActionData target : (List<ActionData>) targets) {
        }

        // Returning true tells Android the long click was consumed.
        return true;

    }

}
