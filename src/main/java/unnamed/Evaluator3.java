package unnamed;

import android.view.View;

/**
 * The UI kit's focus binder as FocusChangeTracker reads it (Evaluator is the release name of
 * other merged roles): the action handler that runs focus/blur actions, and the border a focused
 * element shows. Nothing in this build builds the tracker.
 */
public final class Evaluator3 {
    public final ActionHandler actionHandler;

    public Evaluator3(ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    /**
     * Shows border on view for a focus change. No view of this build draws a UI-kit border, so
     * nothing is applied.
     */
    public static void applyAction(FocusTarget target, SortKeyComparator border, View view) {
    }
}
