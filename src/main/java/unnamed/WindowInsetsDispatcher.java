/*
 * Wraps an androidx insets listener as a platform View listener. It converts the incoming insets
 * to WindowInsetsCompat, passes them on, and converts the result back. Below API 30 it also
 * forwards the raw insets to any animation callback tagged on the view, remembers the last insets,
 * and requests a new dispatch after each new set.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    /**
     * Null until the first dispatch, so the first call is never treated as a repeat. It is
     * compared only below API 30.
     */
    public WindowInsetsCompat lastInsets;
    public final View view;
    public final androidx.core.view.OnApplyWindowInsetsListener insetsListener;


    public WindowInsetsDispatcher(View view, androidx.core.view.OnApplyWindowInsetsListener insetsListener) {
        this.view = view;
        this.insetsListener = insetsListener;
        lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat newInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        final int sdkInt = Build.VERSION.SDK_INT;
        // Below API 30, the inset animation callback runs on every dispatch. Identical insets
        // return early and skip updating lastInsets and requesting insets again.
        if (sdkInt < 30) {
            // The callback is read from the view given to the constructor, not from v.
            View.OnApplyWindowInsetsListener animationCallback = (View.OnApplyWindowInsetsListener) view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
            if (animationCallback != null) {
                animationCallback.onApplyWindowInsets(view, insets);
            }
            if (newInsets.equals(lastInsets)) {
                // The same insets were already dispatched.
                return insetsListener.onApplyWindowInsets(v, newInsets).toWindowInsets();
            }
        }

        lastInsets = newInsets;

        newInsets = insetsListener.onApplyWindowInsets(v, newInsets);

        if (sdkInt >= 30) {
            return newInsets.toWindowInsets();
        } else {
            // If the repeated dispatch carries equal insets, the early return above skips this
            // request, so the requests stop once the insets settle.
            androidx.core.view.ViewCompat.requestApplyInsets(v);

            return newInsets.toWindowInsets();
        }
    }
}
