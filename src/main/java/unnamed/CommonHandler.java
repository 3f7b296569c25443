package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

/** Keeps a touch gesture inside a view group: its parent may not intercept it while it lasts. */
public interface CommonHandler {
    void updateParentIntercept(ViewGroup group, MotionEvent event);
}
