package unnamed;

import android.view.ViewTreeObserver;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

/**
 * Kind 2: before each frame the page scroller reads the reading position (0..1) from its
 * position source, if one is set, and moves its tab there.
 */
public final class ScrollPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DoksyPageScroller scroller;
    public final byte kind;

    public ScrollPreDrawListener(DoksyPageScroller scroller, byte kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        ResultProvider2 source = scroller.getPositionSource();
        if (source != null) {
            Object position = source.invoke();
            if (position instanceof Number) {
                scroller.setScroll(((Number) position).floatValue());
            }
        }
        return true;
    }
}
