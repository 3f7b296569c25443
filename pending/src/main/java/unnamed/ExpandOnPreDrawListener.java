package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expandState;
    public final View anchorView;

    public final ExpandChild child;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandState, ExpandChild child) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandState = expandState;
        this.child = child;
    }

    @Override
    public final boolean onPreDraw() {
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a == expandState) {
            behavior.w((View) child, anchorView, ((FloatingActionButton) child).p.b, false);
        }
        return false;
    }
}
