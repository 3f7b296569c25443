/*
 * One-shot layout listener that, after the observed view's next layout, pairs container's children
 * in order with the ContextNode entries of items. Each pair goes to ChildBinder.bindChild together
 * with helper and onComplete, and binding stops at whichever runs out first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

public final class ChildLayoutListener implements View.OnLayoutChangeListener {
    public final ViewGroup container;
    public final List items;
    public final ChildBinder helper;
    public final AttachableView onComplete;

    public ChildLayoutListener(ViewGroup viewGroup, List list, ChildBinder childBinder, AttachableView attachableView) {
        this.container = viewGroup;
        this.items = list;
        this.helper = childBinder;
        this.onComplete = attachableView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Unregistered first, so each registration binds at most once and later layout passes do
        // not rebind.
        view.removeOnLayoutChangeListener(this);
        Iterator it = ((Iterable) this.items).iterator();
        int index = 0;
        while (true) {
            ViewGroup viewGroup = this.container;
            // The loop ends at the shorter of child count and item count: with 3 children and 2
            // items, only children 0 and 1 are bound.
            if (index < viewGroup.getChildCount() && it.hasNext()) {
                int nextIndex = index + 1;
                View viewFromParent = viewGroup.getChildAt(index);
                // A null child below getChildCount is reported as unreachable and ends binding
                // early; the item iterator advances only after a child is found, so no item is
                // skipped.
                if (viewFromParent != null) {
                    ContextNode contextNode = (ContextNode) it.next();
                    ChildBinder.bindChild(this.helper, this.onComplete, contextNode.scope, viewFromParent, contextNode.component);
                    index = nextIndex;
                } else {
                    ErrorReporter.reportUnreachable();
                    return;
                }
            } else {
                return;
            }
        }
    }
}
