/*
 * Hosts at most one child and reports it as the tooltip view, or null when empty. Further addView
 * calls are dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

public final class SingleChildViewGroup extends TooltipHostLayout {
    @Override // unnamed.TooltipHostLayout
    public View getTooltipView() {
        if (getChildCount() == 0) {
            return null;
        }
        return getChildAt(0);
    }

    public SingleChildViewGroup(Context context) {
        super(context);
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        // only a single child is accepted
        if (getChildCount() == 1) {
            // ViewGroup's other addView overloads end in this one, so the one-child limit holds
            // for all of them.
            return;
        }
        super.addView(view, i, layoutParams);
    }

    @Override // android.view.ViewGroup
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        canvas.getClass();
        // Only a visible child (0 is View.VISIBLE) gets its decoration, drawn before the child's
        // own drawing.
        if (child != null && child.getVisibility() == 0) {
            DescriptorKind.drawChildDecoration(child, canvas);
        }
        return super.drawChild(canvas, child, drawingTime);
    }
}
