package unnamed;

import android.view.MotionEvent;

/** Takes touches before the page view scrolls or zooms; true when the event is consumed. */
public interface TouchHandler {
    boolean handleTouch(MotionEvent event);
}
