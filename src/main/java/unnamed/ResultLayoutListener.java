package unnamed;

import android.view.View;

/**
 * The layout listener ToolResultActivity puts on the converted card, with a 220 dp height in
 * pixels and the screen's views. Nothing in the tree tells what it did with them, so a layout
 * change does nothing.
 */
public final class ResultLayoutListener implements View.OnLayoutChangeListener {
    public final float heightPx;
    public final ToolArgs binding;

    public ResultLayoutListener(float heightPx, ToolArgs binding) {
        this.heightPx = heightPx;
        this.binding = binding;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // No known behaviour: nothing is done.
    }
}
