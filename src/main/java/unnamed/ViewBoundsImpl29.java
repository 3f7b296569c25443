/*
 * From API 29, each helper setter becomes a single platform call, replacing the parent's four edge
 * setters and its plain visibility change.
 */
package unnamed;

import android.view.View;

/** ViewBoundsHelper's setters from API 29, where View offers them publicly. */
public final class ViewBoundsImpl29 extends ViewBoundsImpl {
    public ViewBoundsImpl29(byte kind) {
        super(kind);
    }

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setRound(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
