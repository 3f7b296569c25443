package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;

/**
 * Runs a UI-kit animator's actions when it starts (kind 0) or ends (kind 1): each enabled action
 * goes to the root view's action handler with the reason the kit logs.
 */
public final class ActionsListener extends AnimatorListenerAdapter {
    public final List actions;
    public final AttachableView view;
    public final BindingScope resolver;
    public final byte kind;

    public ActionsListener(List actions, AttachableView view, BindingScope resolver, byte kind) {
        this.actions = actions;
        this.view = view;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.kind == 0) {
            runActions("animation_start");
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 1) {
            runActions("animation_end");
        }
    }

    private void runActions(String reason) {
        ActionDelegate handler = this.view.getActionHandler();
        if (handler == null) {
            return;
        }
        for (Object item : this.actions) {
            ActionData action = (ActionData) item;
            if ((Boolean) action.condition.evaluate(this.resolver)) {
                handler.handleActionWithReason(action, this.view, this.resolver, reason);
            }
        }
    }
}
