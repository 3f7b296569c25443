package unnamed;

import android.animation.Animator;

/**
 * The show/hide animation state of a floating button (as Material's FloatingActionButtonImpl):
 * state 0 idle, 1 hiding, 2 showing, and the animator running it. MultiModeAnimatorListener mode 3
 * makes the button visible when showing starts and marks it idle when it ends.
 */
public final class ExpandController {
    /** Sets the button's visibility, telling whether the user asked for it. */
    public interface Callback {
        void onStateChanged(int visibility, boolean fromUser);
    }

    public final Callback callback;
    public int state;
    public Animator animator;

    public ExpandController(Callback callback) {
        this.callback = callback;
    }
}
