package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Scrolls a view into its scrolling parent's visible area after its first layout, then removes
 * itself (used for a tab selected before it was laid out).
 */
public final class ScrollIntoViewOnLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }
}
