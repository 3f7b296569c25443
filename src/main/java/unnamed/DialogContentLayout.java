/*
 * Content container for an AppCompat panel. It hands key events to the delegate before normal
 * dispatch and closes the panel when a touch starts outside its bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final AppCompatDelegate holder;

    public DialogContentLayout(AppCompatDelegate popupHolder, ContextThemeWrapper context) {
        super(context, null);
        this.holder = popupHolder;
    }

    @Override // androidx.appcompat.widget.ContentFrameLayout, android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate sees each key event first; the frame layout gets the event only if the
        // delegate does not consume it.
        if (LibraryInternals.delegateDispatchKeyEvent(this.holder, keyEvent) || super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN (value 0) is checked, with a tolerance of 5 pixels. With width 300, x
        // of 305 stays inside, while 306 closes panel 0 and consumes the event so children never
        // see it.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                AppCompatDelegate popupHolder = this.holder;
                LibraryInternals.closePanel(popupHolder, 0);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(SharedHelpers.loadDrawable(getContext(), i));
    }
}
