package unnamed;

import android.view.View;

/** core-ktx's View.doOnLayout with the action as a Runnable. */
public final class ViewCallbacks {
    private ViewCallbacks() {
    }

    /** Runs action now if view is laid out and no layout is pending, else after its next layout. */
    public static void doOnLayout(View view, Runnable action) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.run();
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }
}
