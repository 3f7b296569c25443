package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/** Feeds a view's touches to a pinch detector and, outside a pinch, to a tap detector. */
public final class TouchListener implements View.OnTouchListener {
    public final GestureDetector gestures;
    public final ScaleGestureDetector scale;
    public final byte kind;

    public TouchListener(GestureDetector gestures, ScaleGestureDetector scale, byte kind) {
        this.gestures = gestures;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        scale.onTouchEvent(event);
        if (!scale.isInProgress()) {
            gestures.onTouchEvent(event);
        }
        return true;
    }
}
