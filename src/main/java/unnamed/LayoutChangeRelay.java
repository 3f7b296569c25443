package unnamed;

import android.view.View;

/** Kind 1: redraws the bottom-bar indicator after the bar is laid out again (item bounds move). */
public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final Object target;
    public final byte kind;

    public LayoutChangeRelay(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((NavIndicatorDrawable) target).invalidateSelf();
    }
}
