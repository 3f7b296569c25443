/*
 * Forwards calls to ViewCompat and View under the names callers use; four of the methods are
 * interchangeable insets-listener setters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat's insets and layer helpers under the names the callers use. */
public final class ViewCompatInsets {
    private ViewCompatInsets() {
    }

    /**
     * ViewCompat keeps one insets listener per view, so calling any of these four setters replaces
     * a listener set earlier by any of the others.
     */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void applyInsetListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void applyInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void n(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * A null Paint is passed, so the layer is created with default paint settings.
     */
    public static void setLayerType(View view, int layerType) {
        view.setLayerType(layerType, null);
    }

    /**
     * LAYER_TYPE_NONE drops any hardware or software layer set through setLayerType.
     */
    public static void resetLayerType(View view) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public static void setClipChildren(ViewGroup group, boolean clip) {
        group.setClipChildren(clip);
    }
}
