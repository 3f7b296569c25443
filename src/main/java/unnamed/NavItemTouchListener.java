package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a bottom-bar item: it shrinks slightly while pressed and springs back on
 * release. The touch is not consumed, so the item's click still runs.
 */
public final class NavItemTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(90L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
