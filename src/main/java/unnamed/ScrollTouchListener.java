package unnamed;

import android.view.MotionEvent;
import android.view.View;

import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

/** Kind 2: touches on the page scroller's tab go to its drag handling. */
public final class ScrollTouchListener implements View.OnTouchListener {
    public final DoksyPageScroller scroller;
    public final byte kind;

    public ScrollTouchListener(DoksyPageScroller scroller, byte kind) {
        this.scroller = scroller;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scroller.handleTouchEvent(event);
        return true;
    }
}
