/*
 * Touch listener with two behaviors chosen by kind. Kind 0 watches touches on a PopupController's
 * popup, starting a delayed resize task on a press inside it and cancelling the task on release.
 * Any other kind forwards events to a GestureDetector, but only while the touched view is checked.
 * The target must therefore be a PopupController for kind 0 and a GestureDetector otherwise.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class DropdownTouchListener implements View.OnTouchListener {

    public final byte kind;
    public final Object target;

    public DropdownTouchListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled = false;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PopupController popup = (PopupController) obj;
                PopupResizeTask resizeTask = popup.resizeTask;
                Handler handler = popup.handler;
                PopupWindow popupWindow = popup.popupWindow;
                // Action 0 is MotionEvent.ACTION_DOWN and action 1 is ACTION_UP. Coordinates are
                // truncated to int and tested against the popup size, so a width of 300 accepts x
                // from 0 to 299.
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A touch inside the showing popup schedules the resize task; lifting the finger cancels it
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(resizeTask, 250L);
                } else if (action == 1) {
                    handler.removeCallbacks(resizeTask);
                }
                // Returning false lets the event continue to other handlers.
                return false;
            default:
                // The view must implement Checkable. An unchecked view reports the event as not
                // handled.
                return ((Checkable) view).isChecked() ? ((GestureDetector) obj).onTouchEvent(motionEvent) : handled;
        }
    }
}
