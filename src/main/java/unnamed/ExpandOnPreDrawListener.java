/*
 * One-shot pre-draw callback. On the first pre-draw pass it unregisters itself from the anchor
 * view's tree observer. Only if the behavior's expandable state still equals the state captured at
 * construction does it pass the child's current expanded flag to the behavior's state-change
 * handler, with false as the last argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expandState;
    public final View anchorView;

    public final ExpandableWidget child;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandState, ExpandableWidget child) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandState = expandState;
        this.child = child;
    }

    @Override
    public final boolean onPreDraw() {
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (LibraryInternals.expandableState(behavior) == expandState) {
            LibraryInternals.onExpandedStateChange(behavior, (View) child, anchorView, ((FloatingActionButton) child).isExpanded(), false);
        }
        // Returning false cancels this draw pass.
        return false;
    }
}
