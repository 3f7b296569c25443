package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Press feedback for a tab label: dimmed while pressed. The touch is not consumed, so clicks still run. */
public final class TouchFeedbackListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.6f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
        }
        return false;
    }
}
